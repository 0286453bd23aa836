/*
 * Lets a call through only when more than threshold milliseconds have passed since the last
 * accepted one.
 */
package com.selbenex.common

open class Debouncer(private var threshold: Long = 3000L) {
    companion object

    private var lastAttempt: Long = 0

    internal val currentTime: Long
        get() = System.currentTimeMillis()

    fun modifyThreshold(threshold: Long) {
        this.threshold = threshold
    }

    fun debounce(): Boolean {
        val now = currentTime
        // A gap equal to threshold is rejected, and rejected calls leave lastAttempt unchanged.
        if (now - lastAttempt > threshold) {
            lastAttempt = now
            return true
        }
        return false
    }
}
