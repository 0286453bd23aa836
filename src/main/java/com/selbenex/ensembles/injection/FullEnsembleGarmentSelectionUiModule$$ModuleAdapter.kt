/*
 * Wires the provider methods of FullEnsembleGarmentSelectionUiModule into a Dagger 1 object graph
 * through hand-written bindings. getBindings registers one adapter for each provider method, under
 * the fully qualified name of the type that method returns. In attach, each adapter asks the
 * Linker for the bindings of its method's parameters by key, and keeps them in fields. In get, it
 * reads their values and calls the module method. The linker must run attach before get, because
 * get dereferences the fields that attach fills. The screen presenter and screen view depend on
 * the tabs presenter and the tabs, pager and buttons views registered in the same adapter.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.ClosetPagerView
import com.selbenex.closet.ui.views.FullClosetTabsView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter
import com.selbenex.usecases.closet.GetCatalogCategories
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Registers the provisions of [FullEnsembleGarmentSelectionUiModule] into the graph.
 */
class `FullEnsembleGarmentSelectionUiModule$$ModuleAdapter` : ModuleAdapter<FullEnsembleGarmentSelectionUiModule> {
    /**
     * After INJECTS and STATIC_INJECTIONS, the flags declare that this module does not override
     * other bindings. They also declare it not complete, so Resources, ChicFragmentManager,
     * Analytics, GetCatalogCategories and both buses must be supplied by other modules of the
     * graph. The final flag marks it as a library module whose unused bindings are not reported.
     */
    constructor() : super(FullEnsembleGarmentSelectionUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    }

    override fun getBindings(map: BindingsGroup, module: FullEnsembleGarmentSelectionUiModule) {
        // The key strings carry no qualifier, so they must match exactly the plain-type keys the
        // attach methods request, such as the FullClosetTabsPresenter key looked up below. One
        // module instance backs all six adapters, so they share its constructor state.
        map.contributeProvidesBinding("com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter", ProvidePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.closet.FullClosetTabsPresenter", ProvideTabPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView", ProvideViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.closet.ui.views.FullClosetTabsView", ProvideTabsViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetPagerView", ProvidePagerViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView", ProvideButtonsViewProvidesAdapter(module))
    }

    /**
     * Provides the [FullEnsembleGarmentSelectionScreenPresenter] to the graph.
     */
    class ProvidePresenterProvidesAdapter

    /**
     * Constructs a new [ProvidePresenterProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<FullEnsembleGarmentSelectionScreenPresenter>("com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "providePresenter") {
        // Filled by attach. The qualifier in its key must match the @Named("Catalog") parameter of
        // providePresenter.
        private var bus: Binding<Bus>? = null
        private var tabsPresenter: Binding<FullClosetTabsPresenter>? = null

        init {
            // Marks this binding as a library binding, consistent with the module-level library
            // flag.
            setLibrary(true)
        }

        @SuppressWarnings("unchecked")
        override fun attach(linker: Linker) {
            // A qualified key takes the form @javax.inject.Named(value=...)/type. A plain type key
            // here would resolve to a different, unqualified Bus binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            // Resolves to the binding that ProvideTabPresenterProvidesAdapter registers, so the
            // presenter's tabs presenter is built by provideTabPresenter.
            tabsPresenter = (linker.requestBinding("com.selbenex.presenters.closet.FullClosetTabsPresenter", FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FullClosetTabsPresenter>
        }

        override fun get(): FullEnsembleGarmentSelectionScreenPresenter? {
            // The false singleton flag passed to ProvidesBinding means that each get builds a new
            // presenter from the current values of both dependencies.
            return module.providePresenter(bus!!.get(), tabsPresenter!!.get())
        }
    }

    /**
     * Provides the [FullClosetTabsPresenter] to the graph.
     */
    class ProvideTabPresenterProvidesAdapter

    /**
     * Constructs a new [ProvideTabPresenterProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<FullClosetTabsPresenter>("com.selbenex.presenters.closet.FullClosetTabsPresenter", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "provideTabPresenter") {
        private var getCatalogCategories: Binding<GetCatalogCategories>? = null

        init {
            setLibrary(true)
        }

        @SuppressWarnings("unchecked")
        override fun attach(linker: Linker) {
            // GetCatalogCategories is not provided by this module, so another module in the graph
            // must bind it under this plain-type key.
            getCatalogCategories = (linker.requestBinding("com.selbenex.usecases.closet.GetCatalogCategories", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetCatalogCategories>
        }

        override fun get(): FullClosetTabsPresenter? {
            // A new FullClosetTabsPresenter results from each call, including each time the screen
            // presenter binding asks for one.
            return module.provideTabPresenter(getCatalogCategories!!.get())
        }
    }

    /**
     * Provides the [FullEnsembleGarmentSelectionScreenView] to the graph.
     */
    class ProvideViewProvidesAdapter

    /**
     * Constructs a new [ProvideViewProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<FullEnsembleGarmentSelectionScreenView>("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "provideView") {
        private var tabsView: Binding<com.selbenex.closet.ui.views.FullClosetTabsView>? = null
        private var pagerView: Binding<com.selbenex.closet.ui.views.ClosetPagerView>? = null
        private var buttonsView: Binding<com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView>? = null

        init {
            setLibrary(true)
        }

        @SuppressWarnings("unchecked")
        override fun attach(linker: Linker) {
            // All three keys resolve to bindings registered by getBindings in this same adapter.
            // Building the screen view therefore also builds the tabs, pager and buttons views.
            tabsView = (linker.requestBinding("com.selbenex.closet.ui.views.FullClosetTabsView", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.closet.ui.views.FullClosetTabsView>
            pagerView = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetPagerView", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.closet.ui.views.ClosetPagerView>
            buttonsView = (linker.requestBinding("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView>
        }

        override fun get(): FullEnsembleGarmentSelectionScreenView? {
            // The arguments must follow the parameter order of provideView: tabs, then pager, then
            // buttons.
            return module.provideView(tabsView!!.get(), pagerView!!.get(), buttonsView!!.get())
        }
    }

    /**
     * Provides the [FullClosetTabsView] to the graph.
     */
    class ProvideTabsViewProvidesAdapter

    /**
     * Constructs a new [ProvideTabsViewProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<FullClosetTabsView>("com.selbenex.closet.ui.views.FullClosetTabsView", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "provideTabsView") {
        private var resources: Binding<Resources>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null
        private var analytics: Binding<Analytics>? = null

        init {
            setLibrary(true)
        }

        @SuppressWarnings("unchecked")
        override fun attach(linker: Linker) {
            // These three dependencies come from outside this module. Their keys are plain types
            // with no qualifier.
            resources = (linker.requestBinding("android.content.res.Resources", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Analytics>
        }

        override fun get(): FullClosetTabsView? {
            // The module itself adds the categories list and the starting tab index. Only
            // resources, fragment manager and analytics come from the graph.
            return module.provideTabsView(resources!!.get(), fragmentManager!!.get(), analytics!!.get())
        }
    }

    /**
     * Provides the [ClosetPagerView] to the graph.
     */
    class ProvidePagerViewProvidesAdapter

    /**
     * Constructs a new [ProvidePagerViewProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<ClosetPagerView>("com.selbenex.closet.ui.views.ClosetPagerView", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "providePagerView") {

        init {
            // There is no attach override and no dependency fields, because providePagerView takes
            // no parameters.
            setLibrary(true)
        }

        override fun get(): ClosetPagerView? {
            // The returned view is built only from the module's own categories list.
            return module.providePagerView();
        }
    }

    /**
     * Provides the [FullEnsembleGarmentSelectionButtonView] to the graph.
     */
    class ProvideButtonsViewProvidesAdapter

    /**
     * Constructs a new [ProvideButtonsViewProvidesAdapter].
     *
     * @param module is the [FullEnsembleGarmentSelectionUiModule] to invoke on
     */
    (private val module: FullEnsembleGarmentSelectionUiModule) : ProvidesBinding<FullEnsembleGarmentSelectionButtonView>("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView", false, "com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule", "provideButtonsView") {
        // It is named bus but typed Postable. Its Ensembles qualifier makes it a separate binding
        // from the Catalog Bus that the presenter uses.
        private var bus: Binding<Postable>? = null

        init {
            setLibrary(true)
        }

        @SuppressWarnings("unchecked")
        override fun attach(linker: Linker) {
            // The key string must match @Named("Ensembles") on the Postable parameter of
            // provideButtonsView.
            bus = (linker.requestBinding("@javax.inject.Named(value=Ensembles)/com.belnero.common.interfaces.Postable", com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        }

        override fun get(): FullEnsembleGarmentSelectionButtonView? {
            // The position from the module's constructor is added inside provideButtonsView, not
            // resolved here.
            return module.provideButtonsView(bus!!.get())
        }
    }

    companion object {
        /**
         * The members/ prefix names the fragment whose injectable members a graph built with this
         * module may inject.
         */
        private val INJECTS = arrayOf(
                "members/com.selbenex.ensembles.ui.fragments.FullEnsembleGarmentSelectionFragment"
        )

        /**
         * No static fields are injected through this module.
         */
        private val STATIC_INJECTIONS = arrayOfNulls<Class<*>>(0)

        /**
         * No other modules are included, so missing dependencies must come from modules added to
         * the graph alongside this one.
         */
        private val INCLUDES = arrayOfNulls<Class<*>>(0)
    }
}
