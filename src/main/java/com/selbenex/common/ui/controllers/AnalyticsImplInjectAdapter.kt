/*
 * Wires the AnalyticsImpl singleton into a Dagger 1 object graph. attach asks the Linker for the
 * seven dependency bindings by their key strings, and get asks each binding for an instance and
 * passes the results to the constructor in its parameter order. get therefore relies on attach
 * having assigned every field first.
 */
package com.selbenex.common.ui.controllers

import android.content.pm.PackageManager

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.LocalizedArrays

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Binding to [AnalyticsImpl]
 */
class `AnalyticsImpl$$InjectAdapter` : Binding<AnalyticsImpl>("com.selbenex.common.ui.controllers.AnalyticsImpl", "members/com.selbenex.common.ui.controllers.AnalyticsImpl", true, AnalyticsImpl::class.java) {
    /**
     * Each field holds a binding, not an instance; instances are produced only when get runs.
     */
    private lateinit var mixpanel: Binding<Mixpanel>

    private lateinit var googleAnalytics: Binding<GoogleAnalytics>

    private lateinit var answers: Binding<CrashlyticsAnswers>

    private lateinit var firebase: Binding<Firebase>

    private lateinit var preferences: Binding<SessionPreferences>

    private lateinit var packageManager: Binding<PackageManager>

    private lateinit var localizedArrays: Binding<LocalizedArrays>

    override fun attach(linker: Linker) {
        // If requestBinding returns null for this key or any other key followed by ?: return,
        // attach ends early and the later fields stay unassigned; get would then throw on the
        // first unassigned one.
        mixpanel = (linker.requestBinding("com.selbenex.common.ui.controllers.Mixpanel", AnalyticsImpl::class.java, javaClass.classLoader) ?: return) as Binding<Mixpanel>
        googleAnalytics = (linker.requestBinding("com.selbenex.common.ui.controllers.GoogleAnalytics", AnalyticsImpl::class.java, javaClass.classLoader) ?: return) as Binding<GoogleAnalytics>
        answers = (linker.requestBinding("com.selbenex.common.ui.controllers.CrashlyticsAnswers", AnalyticsImpl::class.java, javaClass.classLoader) ?: return) as Binding<CrashlyticsAnswers>
        firebase = (linker.requestBinding("com.selbenex.common.ui.controllers.Firebase", AnalyticsImpl::class.java, javaClass.classLoader) ?: return) as Binding<Firebase>
        // These two lookups have no early return, so a null result fails the cast with an
        // exception instead.
        preferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", AnalyticsImpl::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        packageManager = linker.requestBinding("android.content.pm.PackageManager", AnalyticsImpl::class.java, javaClass.classLoader) as Binding<PackageManager>
        localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", AnalyticsImpl::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
    }

    /**
     * Calls get on every binding each time it runs, in constructor order; the true passed to the
     * Binding constructor marks the result as singleton-scoped.
     */
    override fun get(): AnalyticsImpl {
        return AnalyticsImpl(
                mixpanel.get(),
                googleAnalytics.get(),
                answers.get(),
                firebase.get(),
                preferences.get(),
                packageManager.get(),
                localizedArrays.get()
        )
    }
}
