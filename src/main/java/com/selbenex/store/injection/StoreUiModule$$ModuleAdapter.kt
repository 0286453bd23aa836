/*
 * Puts the two store providers, presenter and view, into the object graph. getBindings registers
 * one binding per provided type under its key string. attach resolves each dependency's binding
 * through the Linker, and get calls the matching StoreUiModule method with the resolved values.
 * attach has to run before get, since every dependency field is lateinit. INJECTS ties the module
 * to member injection of StoreFragment, whose getExtensions supplies the StoreUiModule instance.
 */
package com.selbenex.store.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.StorePresenter
import com.selbenex.store.ui.views.StoreView
import com.selbenex.stylesessions.usecases.GetReviews
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter for [StoreUiModule]; Dagger finds it by this class name.
 */
@Suppress("UNCHECKED_CAST")
class `StoreUiModule$$ModuleAdapter` : ModuleAdapter<StoreUiModule>(StoreUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun getBindings(group: BindingsGroup, module: StoreUiModule) {
        group.contributeProvidesBinding("com.selbenex.presenters.StorePresenter", ProvidePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.store.ui.views.StoreView", ProvideViewProvidesAdapter(module))
    }

    override fun newModule(): StoreUiModule = StoreUiModule()

    /**
     * The false after the key marks the binding as not a singleton, and get does build a new
     * StorePresenter on every call. The last two strings name the module class and the method.
     */
    class ProvidePresenterProvidesAdapter(private val module: StoreUiModule) : ProvidesBinding<StorePresenter>("com.selbenex.presenters.StorePresenter", false, "com.selbenex.store.injection.StoreUiModule", "providePresenter") {
        // There is one binding per providePresenter parameter, in the same order; each stays unset
        // until attach runs.
        private lateinit var bus: Binding<Bus>
        private lateinit var purchaseBus: Binding<Bus>
        private lateinit var getReviews: Binding<GetReviews>
        private lateinit var billing: Binding<Billing>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The two Bus requests differ only in the Named qualifier inside the key: Local here,
            // Purchases on the next line. A typo in that qualifier text asks for a different
            // binding instead of failing to compile.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StoreUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            purchaseBus = linker.requestBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", StoreUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getReviews = linker.requestBinding("com.selbenex.stylesessions.usecases.GetReviews", StoreUiModule::class.java, javaClass.classLoader) as Binding<GetReviews>
            billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", StoreUiModule::class.java, javaClass.classLoader) as Binding<Billing>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StoreUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", StoreUiModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", StoreUiModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
        }

        // Arguments follow providePresenter's parameter order. bus and purchaseBus share the type
        // Bus, so swapping them would still compile but give the presenter the wrong bus.
        override fun get(): StorePresenter =
                module.providePresenter(bus.get(), purchaseBus.get(), getReviews.get(), billing.get(), analytics.get(), features.get(), offlineJobs.get())
    }

    /**
     * Follows the same pattern for provideView, with one lateinit binding per provideView
     * parameter.
     */
    class ProvideViewProvidesAdapter(private val module: StoreUiModule) : ProvidesBinding<StoreView>("com.selbenex.store.ui.views.StoreView", false, "com.selbenex.store.injection.StoreUiModule", "provideView") {
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var bus: Binding<Postable>
        private lateinit var factory: Binding<RendererFactory>
        private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", StoreUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", StoreUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            // This uses the same Named Local qualifier as the presenter's bus, but requests
            // Postable. It is therefore a separate key from the Local Bus and resolves through
            // whatever binding is registered for it.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StoreUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            factory = linker.requestBinding("com.belnero.brender.components.RendererFactory", StoreUiModule::class.java, javaClass.classLoader) as Binding<RendererFactory>
            snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StoreUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StoreUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StoreUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        /**
         * Builds a new StoreView on every call, since provideView assembles a fresh element list
         * and adapter each time.
         */
        override fun get(): StoreView =
                module.provideView(resources.get(), layoutManagerProvider.get(), bus.get(), factory.get(), snackbarBuilder.get(), analytics.get(), fragmentManager.get())
    }

    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.store.ui.fragments.StoreFragment")
        /**
         * There are no static injections and no included modules, so every dependency requested in
         * attach must be bound by another module of the graph.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
