package com.selbenex.common.interfaces

/**
 * Observer of connectivity changes
 */
interface ConnectivityListener {

    /**
     * Called when a connection of the given type is available
     */
    fun connected(type: ConnectivityHelper.Type)

    /**
     * Called when a connection of the given type is lost
     */
    fun disconnected(type: ConnectivityHelper.Type)
}
