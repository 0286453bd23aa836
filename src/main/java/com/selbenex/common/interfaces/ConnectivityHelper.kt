package com.selbenex.common.interfaces

/**
 * Helper class to test connections
 */
interface ConnectivityHelper {

    /**
     * Retriever for broad band connections
     * @return true if we are using a broadband connection
     */
    fun isBroadband(): Boolean

    /**
     * Tells whether we have a valid connection or not
     * @return true if we are online
     */
    fun connected(): Boolean

    /**
     * Returns the generation of the current connection
     */
    fun getConnectionGeneration(): String

    /**
     * Broadly classifies the different types of connections available.
     */
    enum class Type {
        /**
         * NO_CONNECTION is a Type too, so ConnectivityListener callbacks can receive it. Handlers
         * should not assume a live link.
         */
        NO_CONNECTION,
        MOBILE,
        WIFI
    }
}
