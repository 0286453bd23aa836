package com.belnero.kor.usecases.components

/**
 * Result of a use case.
 */
interface Response {
    /**
     * True when the data came from the network rather than from a local copy.
     */
    val fromNetwork: Boolean
}
