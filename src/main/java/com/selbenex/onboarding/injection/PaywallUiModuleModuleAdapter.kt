/*
 * Wires the two providers of PaywallUiModule into Dagger's runtime graph through string keys.
 * getBindings registers one provides-binding per provider method. When the graph links, each
 * binding's attach asks the linker for the binding of every parameter by key. Later, get() pulls
 * current values from those bindings and forwards them to the module method. attach must therefore
 * run before get, or the lateinit fields are unset.
 */
package com.selbenex.onboarding.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.onboarding.ui.views.PaywallScreenView
import com.selbenex.presenters.onboarding.PaywallScreenPresenter
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `PaywallUiModule$$ModuleAdapter` : ModuleAdapter<PaywallUiModule>(PaywallUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    override fun getBindings(group: BindingsGroup, module: PaywallUiModule) {
        // Keys are fully qualified type names with no qualifier, so a request for the presenter or
        // the view interface resolves to these bindings.
        group.contributeProvidesBinding("com.selbenex.presenters.onboarding.PaywallScreenPresenter",
                ProvidePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.onboarding.ui.views.PaywallScreenView",
                ProvideViewProvidesAdapter(module))
    }

    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.onboarding.ui.fragments.PaywallFragment")
        private val INCLUDES = arrayOf<Class<*>>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>?>()
    }

    /**
     * The false argument makes the binding non-singleton, so every get() calls providePresenter
     * again and returns a fresh presenter.
     */
    class ProvidePresenterProvidesAdapter(private val module: PaywallUiModule) : ProvidesBinding<PaywallScreenPresenter>("com.selbenex.presenters.onboarding.PaywallScreenPresenter", false, "com.selbenex.onboarding.injection.PaywallUiModule", "providePresenter") {

        private lateinit var bus: Binding<Bus>
        private lateinit var validate: Binding<ValidateSessionPurchase>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var billing: Binding<Billing>
        private lateinit var offlineJobs: Binding<OfflineJobs>

        init {
            // Library bindings are not reported as unused when the graph is validated.
            setLibrary(true)
        }

        override fun attach(linker: Linker?) {
            // The qualifier is part of the key, so this resolves only a Bus bound with
            // @Named("Purchases"), matching the module parameter.
            bus = linker?.requestBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            validate = linker?.requestBinding("com.selbenex.usecases.stylesessions.ValidateSessionPurchase", PaywallUiModule::class.java, javaClass.classLoader) as Binding<ValidateSessionPurchase>
            userPreferences = linker?.requestBinding("com.selbenex.common.interfaces.UserPreferences", PaywallUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker?.requestBinding("com.selbenex.common.interfaces.Analytics", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
            billing = linker?.requestBinding("com.selbenex.common.interfaces.Billing", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Billing>
            offlineJobs = linker?.requestBinding("com.selbenex.common.interfaces.OfflineJobs", PaywallUiModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
        }

        /**
         * Arguments are read in the same order as providePresenter's parameters, and each
         * dependency binding's get() runs on every call.
         */
        override fun get(): PaywallScreenPresenter = module.providePresenter(bus.get(), validate.get(), userPreferences.get(), analytics.get(), billing.get(), offlineJobs.get())
    }

    /**
     * Follows the same pattern as the presenter adapter and is also non-singleton, so it produces
     * a new view object per request.
     */
    class ProvideViewProvidesAdapter(private val module: PaywallUiModule) : ProvidesBinding<PaywallScreenView>("com.selbenex.onboarding.ui.views.PaywallScreenView", false, "com.selbenex.onboarding.injection.PaywallUiModule", "provideView") {

        private lateinit var bus: Binding<Bus>
        private lateinit var resources: Binding<Resources>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var billing: Binding<Billing>
        private lateinit var purchaser: Binding<Purchaser>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
        private lateinit var abTests: Binding<ABTests>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker?) {
            // Requests the Local-qualified Bus, which is a separate key from the Purchases bus
            // used by the presenter.
            bus = linker?.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            resources = linker?.requestBinding("android.content.res.Resources", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            fragmentManager = (linker?.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", PaywallUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            billing = linker?.requestBinding("com.selbenex.common.interfaces.Billing", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Billing>
            purchaser = linker?.requestBinding("com.selbenex.common.interfaces.Purchaser", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Purchaser>
            analytics = linker?.requestBinding("com.selbenex.common.interfaces.Analytics", PaywallUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
            snackbarBuilder = (linker?.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", PaywallUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
            abTests = linker?.requestBinding("com.selbenex.common.interfaces.ABTests", PaywallUiModule::class.java, javaClass.classLoader) as Binding<ABTests>
        }

        /**
         * All eight dependencies are fetched even when the module then builds the B view, which
         * uses only five of them.
         */
        override fun get(): PaywallScreenView = module.provideView(bus.get(), resources.get(), fragmentManager.get(), billing.get(), purchaser.get(), analytics.get(), snackbarBuilder.get(), abTests.get())
    }
}
