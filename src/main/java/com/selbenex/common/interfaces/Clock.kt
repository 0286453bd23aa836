package com.selbenex.common.interfaces

/**
 * Source of the current time
 */
interface Clock {

    val currentTimeMillis: Long

    /**
     * Empty companion lets extension functions be called as Clock.name(...).
     */
    companion object
}
