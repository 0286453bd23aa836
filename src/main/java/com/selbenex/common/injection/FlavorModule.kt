/*
 * Declares the providers that map the logging, crash-reporting, analytics, A/B testing and feature
 * interfaces to concrete objects. Several providers are chained: Loggable reuses the Logger
 * object, ErrorReporting wraps Crashlytics, ABTests takes Analytics and Logger, and Features is
 * the ABTests object itself. All providers except ErrorReporting are singletons, so one graph
 * shares one instance of each.
 */
package com.selbenex.common.injection

import android.content.Context
import android.content.pm.PackageManager

import com.selbenex.common.controllers.ABTestingProvider
import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.ErrorReporting
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.logging.CrashlyticsErrorReporting
import com.selbenex.common.logging.ProductionLogger
import com.selbenex.common.ui.controllers.AnalyticsImpl
import com.selbenex.common.ui.controllers.CrashlyticsAnswers
import com.selbenex.common.ui.controllers.Firebase
import com.selbenex.common.ui.controllers.GoogleAnalytics
import com.selbenex.common.ui.controllers.Mixpanel
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.PlayServices
import com.crashlytics.android.Crashlytics
import com.belnero.common.interfaces.Loggable

import dagger.Module
import dagger.Provides

import io.fabric.sdk.android.Fabric

import javax.inject.Named
import javax.inject.Singleton

/**
 * The module declares no injects or includes, so its parameter types must be supplied by other
 * modules in the same graph.
 */
@Module
class FlavorModule {

    /**
     * The instance is fetched from Fabric's registered kits rather than built here, so Fabric must
     * already hold the Crashlytics kit when this first runs.
     */
    @Provides
    @Singleton
    fun provideCrashlytics(@Named("Application") context: Context): Crashlytics =
            Fabric.getKit(Crashlytics::class.java)

    /**
     * Returns the injected ProductionLogger unchanged, so Logger and ProductionLogger injections
     * share that object.
     */
    @Provides
    @Singleton
    fun provideLogger(logger: ProductionLogger): Logger = logger

    @Provides
    @Singleton
    fun provideLoggable(log: Logger): Loggable = log

    @Provides
    fun provideCrashlyticsWrapper(crashlytics: Crashlytics): ErrorReporting =
            CrashlyticsErrorReporting(crashlytics)

    /**
     * AnalyticsImpl takes these arguments in a different order, with mixpanel first and
     * preferences fifth. Keep that mapping when adding or moving a parameter.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(preferences: SessionPreferences,
                                mixpanel: Mixpanel,
                                analytics: GoogleAnalytics,
                                answers: CrashlyticsAnswers,
                                packageManager: PackageManager,
                                firebase: Firebase,
                                localizedArrays: LocalizedArrays): Analytics =
            AnalyticsImpl(mixpanel, analytics, answers, firebase, preferences, packageManager, localizedArrays)

    /**
     * ABTestingProvider also reorders the arguments: billing comes before userPreferences, and
     * context goes last.
     */
    @Provides
    @Singleton
    fun provideABTests(analytics: Analytics, logger: Logger, playServices: PlayServices,
                       @Named("Application") context: Context, userPreferences: UserPreferences,
                       billing: Billing): ABTests =
           ABTestingProvider(analytics, logger, playServices, billing, userPreferences, context)

    /**
     * Features resolves to the same object as ABTests (ABTestingProvider is both), so feature checks go through the A/B test
     * provider.
     */
    @Provides
    @Singleton
    fun provideFeatures(tests: ABTests): Features = tests as Features
}
