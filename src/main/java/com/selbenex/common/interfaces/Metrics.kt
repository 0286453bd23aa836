/*
 * Records timing metrics: cold and warm boot start times, trackers started and stopped by name,
 * raw named long values, a startup metric send, and a switch that disables first-content tracking.
 */
package com.selbenex.common.interfaces

interface Metrics {

    fun setColdBootT0(t0: Long)
    fun setWarmBootT0(t0: Long)

    fun startTracking(name: String)
    fun stop(name: String)

    fun log(name: String, value: Long)
    fun sendStartupMetric()
    fun disableFirstContent()

    /**
     * The public keys are plain vals rather than const, so Kotlin code reads them through the
     * companion object.
     */
    companion object {
        val COLD_BOOT_TIME = "cold.boot"
        val ACTIVITY_LOAD_TIME = "warm.boot"
        val COLD_BOOT_FIRST_CONTENT = "cold.boot.first.content"
        private const val WARM_BOOT_FIRST_CONTENT = "warm.boot.first.content"
    }
}
