/*
 * Holds a mutable selected flag and a fixed string id. The default selected() and select() only
 * read and write that flag.
 */
package com.selbenex.common.interfaces

/**
 * Provides a selectable object.
 */
interface Selectable {
    var selected: Boolean
    val id: String
    fun selected(): Boolean = selected
    fun select(selected: Boolean) {
        this.selected = selected
    }

    companion object
}
