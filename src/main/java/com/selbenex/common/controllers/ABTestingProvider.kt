/*
 * Reads feature flags and a paywall decision from Firebase Remote Config and device state, and
 * exposes them through the ABTests, Features and Paywalls interfaces. Construction applies the
 * config settings and starts a fetch, with this instance registered as both completion and failure
 * listener. When the fetch ends, onComplete activates the fetched values and reports two of the
 * resulting flags to analytics as user properties. The flag getters read the Remote Config
 * instance on every access, so what they return depends on which values are active at that moment.
 */
package com.selbenex.common.controllers

import android.content.Context

import arrow.core.getOrElse
import arrow.core.toOption

import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.Paywalls
import com.selbenex.common.utils.PlayServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ABTestingProvider @Inject constructor(private val analytics: Analytics,
                                            private val logger: Logger,
                                            private val playServices: PlayServices,
                                            private val billing: Billing,
                                            private val userPreferences: UserPreferences,
                                            @Named("Application") private val context: Context) : ABTests, Features, Paywalls, OnCompleteListener<Void>, OnFailureListener {

    /**
     * True only when the fetch task finished successfully; onComplete writes it each time it runs.
     */
    private var ready = false
    private val firebase: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    companion object

    /**
     * Reads the Remote Config boolean stored under id at call time.
     */
    fun getBoolean(id: String, defaultValue: Boolean): Boolean = firebase.getBoolean(id)
    /**
     * Remote Config stores integers as Long; toInt keeps only the low 32 bits of values outside
     * the Int range.
     */
    fun getInt(id: String, defaultValue: Int): Int = firebase.getLong(id).toInt()

    override val enableNetworkLogging: Boolean
        get() = getBoolean("enable_network_logging", false)
    /**
     * Unlike the other flags, this follows Play Services availability on the device and is checked
     * again on every read.
     */
    override val offlineEnabled: Boolean
        get() = playServices.arePlayServicesAvailable(context)
    override val enableImageLogging: Boolean
        get() = getBoolean("enable_image_logging", false)
    override val enableJobLogging: Boolean
        get() = getBoolean("enable_jobs_logging", false)
    override val showPaywall: Boolean
        get() {

            // Logs both inputs to the decision, the saved country and the default locale's
            // country, each with its eligibility, before choosing.
            logger.pinfo("[Paywall decision] country:${userPreferences.country}, elegible:${userPreferences.country.paywallElegible()}, locale:${Locale.getDefault().country.toLowerCase()}, elegible:${Locale.getDefault().country.toOption().map { it.paywallElegible() }.getOrElse { false }}")

            // A non-empty saved country always wins; otherwise the locale country decides, and
            // toOption turns a null country into false. Example: saved "" and locale "DE" gives
            // "DE".paywallElegible().
            return when {
                userPreferences.country.isNotEmpty() -> userPreferences.country.paywallElegible()
                else -> Locale.getDefault().country.toOption().map { it.paywallElegible() }.getOrElse { false }
            }
        }

    /**
     * onComplete reports this as enabled only when the remote value is exactly 1.
     */
    override val paywallMode: Int get() = getInt("onboarding_second_paywall", 0)

    init {
        // Settings are applied before the fetch so that the fetch runs under them.
        firebase.setConfigSettings(FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build())
        // Cached values expire after 12 hours
        firebase.fetch(43200L).addOnCompleteListener(this).addOnFailureListener(this)
    }

    /**
     * Play Services calls this for failed tasks too, so ready becomes false and activateFetched
     * still runs in that case.
     */
    override fun onComplete(task: Task<Void>) {
        ready = task.isComplete && task.isSuccessful
        firebase.activateFetched()
        // Runs after activation so that the reported properties reflect the values just activated.
        analytics.logABUserProperty("Offline", if (offlineEnabled) "Enabled" else "Disabled")
        analytics.logABUserProperty("Onboarding paywall 2", if (paywallMode == 1) "true" else "false")

    }

    /**
     * A failure is only logged here; the same task also reaches onComplete.
     */
    override fun onFailure(e: Exception) {
        logger.d("FirebaseRemoteConfig", "AB Testing Provider Failed:${e.message} - ${e.javaClass.name}")
    }
}
