/*
 * Initializes Firebase Performance Monitoring when constructed and records traces with it. Named
 * traces are kept in a map from startTracking until stop. Boot traces are created and started by
 * setColdBootT0 and setWarmBootT0, and sendStartupMetric later stops them. Flags record which boot
 * traces are running, so each one is stopped at most once per start.
 */
package com.selbenex.common.controllers

import android.content.Context

import com.selbenex.common.interfaces.Metrics
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FirePerformance @Inject constructor(@Named("Application") context: Context) : Metrics {

    /**
     * These traces are lateinit, so reading one before its setter has run throws; the flags guard
     * every read in this class.
     */
    lateinit var coldBoot: Trace
    lateinit var warmBoot: Trace

    lateinit var coldBootFirstContent: Trace
    private var coldBootFirstContentFlag = false
    private var warmBootFirstContentFlag = false

    lateinit var warmBootFirstContent: Trace

    private var warmBootFlag = false
    private var coldBootFlag = false

    /**
     * Holds one live trace per name; starting a name that is already running replaces the entry,
     * and the earlier trace can then no longer be stopped through stop.
     */
    private val metrics = HashMap<String, Trace>()
    private val firebase: FirebasePerformance

    init {
        // The default app is initialized first so that getInstance has an app to attach to.
        FirebaseApp.initializeApp(context)
        firebase = FirebasePerformance.getInstance()
        firebase.isPerformanceCollectionEnabled = true
    }

    override fun startTracking(name: String) {
        val trace = firebase.newTrace(name)
        metrics[name] = trace
        trace.start()
    }

    override fun stop(name: String) {
        // Stopping an unknown or already-stopped name does nothing, because remove returns null.
        metrics.remove(name)?.stop()
    }

    override fun setColdBootT0(t0: Long) {
        coldBoot = firebase.newTrace(Metrics.COLD_BOOT_TIME)
        coldBootFirstContent = firebase.newTrace(Metrics.COLD_BOOT_FIRST_CONTENT)
        // Both traces start when this method is called, not at the time given by t0.
        coldBoot.start()
        coldBootFirstContent.start()

        coldBootFlag = true
        coldBootFirstContentFlag = true
    }

    override fun setWarmBootT0(t0: Long) {
        warmBoot = firebase.newTrace(Metrics.ACTIVITY_LOAD_TIME)
        warmBootFirstContent = firebase.newTrace(Metrics.ACTIVITY_LOAD_TIME)
        warmBoot.start()
        warmBootFirstContent.start()

        warmBootFlag = true
        warmBootFirstContentFlag = true
    }

    override fun sendStartupMetric() {
        // A trace is stopped only if its setter ran, and clearing the flag prevents a second stop
        // on repeated calls.
        if (coldBootFlag) {
            coldBoot.stop()
            coldBootFlag = false
        }
        if (warmBootFlag) {
            warmBoot.stop()
            warmBootFlag = false
        }
    }

    /**
     * Only the first-content flags are cleared; those traces are not stopped here.
     */
    override fun disableFirstContent() {
        coldBootFirstContentFlag = false
        warmBootFirstContentFlag = false
    }

    override fun log(name: String, value: Long) {
    }
}
