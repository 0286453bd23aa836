/*
 * Wires StyleSessionsCreationUiModule into Dagger 1. getBindings contributes a presenter binding
 * and a view binding keyed by type name, and the linker calls attach on each to resolve the keys
 * its provider method needs. get() then fetches those values and forwards them to the module.
 * Neither binding is a singleton, so each request runs the module method again. The presenter
 * takes two Bus values that differ only by their Named qualifier, so the key strings and argument
 * order must be kept in line with the module by hand.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsCreationView
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger resolves module adapters by this "$$ModuleAdapter" class name.
class `StyleSessionsCreationUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsCreationUiModule>(
    StyleSessionsCreationUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    /**
     * Contributes under unqualified type keys, so these are the bindings that any injection of the
     * creation presenter or view type receives.
     */
    override fun getBindings(binder: BindingsGroup, module: StyleSessionsCreationUiModule) {
        binder.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter", ProvidePresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsCreationView", ProvideViewProvidesAdapter(module))
    }


    override fun newModule(): StyleSessionsCreationUiModule {
        return StyleSessionsCreationUiModule()
    }

    /**
     * The false flag makes this a non-singleton binding, so each get() yields a fresh presenter.
     * setLibrary below keeps it from being reported as unused.
     */
    class ProvidePresenterProvidesAdapter(private val module: StyleSessionsCreationUiModule) : ProvidesBinding<StyleSessionsCreationPresenter>("com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsCreationUiModule", "providePresenter") {
        private var localBus: Binding<Bus>? = null
        private var bus: Binding<Bus>? = null
        private var createNewSession: Binding<CreateNewSession>? = null
        private var availabilityCheck: Binding<StyleSessionSecurityCheck>? = null
        private var billing: Binding<Billing>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Local and Purchases keys select two different Bus bindings of the same type.
            // Swapping them here or in get() still compiles, so only these key strings keep the
            // two buses apart.
            localBus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            bus = linker.requestBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            createNewSession = linker.requestBinding("com.selbenex.usecases.stylesessions.CreateNewSession", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<CreateNewSession>
            availabilityCheck = linker.requestBinding("com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<StyleSessionSecurityCheck>
            billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Billing>
        }

        /**
         * Argument order follows providePresenter: local bus, purchases bus, createNewSession,
         * availabilityCheck, billing. If this is called before attach, the !! on the still-null
         * fields throws.
         */
        override fun get(): StyleSessionsCreationPresenter =
            module.providePresenter(localBus!!.get(), bus!!.get(),
                    createNewSession!!.get(), availabilityCheck!!.get(), billing!!.get())

    }

    /**
     * Builds a new view on every get() from six bindings, none of which this module supplies
     * itself.
     */
    class ProvideViewProvidesAdapter(private val module: StyleSessionsCreationUiModule) : ProvidesBinding<StyleSessionsCreationView>("com.selbenex.stylesessions.ui.views.StyleSessionsCreationView", false, "com.selbenex.stylesessions.injection.StyleSessionsCreationUiModule", "provideView") {
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var purchaser: Binding<Purchaser>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null
        private var snackbarBuilder: Binding<SnackbarBuilder>? = null
        private var analytics: Binding<Analytics>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The local bus is requested as Postable, not Bus, so it resolves against a separate
            // Named(Local) Postable binding.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            purchaser = linker.requestBinding("com.selbenex.common.interfaces.Purchaser", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Purchaser>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsCreationUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * Arguments follow provideView's parameter order, with fragmentManager before
         * snackbarBuilder, and the module reorders them for the view constructor.
         */
        override fun get(): StyleSessionsCreationView =
            module.provideView(bus!!.get(), resources!!.get(),
                    purchaser!!.get(), fragmentManager!!.get(), snackbarBuilder!!.get(),
                    analytics!!.get())
    }

    companion object {
        /**
         * Members-injection key of the fragment named in the module's injects. No static
         * injections or included modules are declared.
         */
        private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsCreationFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

}
