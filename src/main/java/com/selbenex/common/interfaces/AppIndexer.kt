package com.selbenex.common.interfaces

/**
 * startIndexing takes four Strings in fixed order and returns a String whose meaning each
 * implementation defines.
 */
interface AppIndexer {

    fun bind()

    fun release()

    /**
     * Starts indexing information
     * @param title String to be indexed as the title
     * @param description String to be indexed as the description
     * @param url String to be indexed as the URL value
     * @param type String type of the indexed entity
     */
    fun startIndexing(title: String, description: String, url: String, type: String) : String

}
