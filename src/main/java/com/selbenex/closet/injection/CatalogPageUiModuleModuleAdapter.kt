/*
 * Registers each provider method of CatalogPageUiModule with Dagger's runtime linker, wrapping it
 * in a ProvidesBinding keyed by a type string. getBindings gives one adapter per provider to the
 * BindingsGroup, and all of them share one module instance. The linker calls attach on each
 * adapter to look up its dependencies by key; later, get produces the value by calling the module
 * method with each dependency's value. The settings passed to ModuleAdapter match the annotation:
 * one member key for CatalogPageFragment, no static injections or includes, no overriding,
 * incomplete, and library. A key string must be identical in contributeProvidesBinding and
 * requestBinding for a dependency to resolve.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.BasicCatalogView
import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.closet.ui.views.CatalogPageScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.CatalogPageScreenPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.responses.closet.CatalogResponse
import com.selbenex.usecases.closet.AddGarments
import com.selbenex.usecases.closet.GetCatalogPage
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger adapter that contributes the bindings of [CatalogPageUiModule].
 */
class `CatalogPageUiModule$$ModuleAdapter` : ModuleAdapter<CatalogPageUiModule>(CatalogPageUiModule::class.java,
        INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * Binds ChicImagePreloader to provideImagePreloader. The second argument false means no
     * singleton, so each request builds a new preloader.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideImagePreloader") {
        /**
         * These fields hold the dependency bindings; attach assigns them and get reads them. They
         * are lateinit, so get requires an attach in which every request returned a binding.
         */
        private lateinit var resources: Binding<android.content.res.Resources>
        private lateinit var glide: Binding<com.bumptech.glide.RequestManager>
        private lateinit var images: Binding<com.selbenex.common.utils.Images>
        private lateinit var renderables: Binding<MutableList<Renderable>>

        /**
         * setLibrary(true) matches library = true on the module, so this binding is not reported
         * if nothing requests it.
         */
        init {
            setLibrary(true)
        }

        /**
         * Each request names the module class as the requester and uses this class's loader to
         * resolve the key. If a request returns null, the elvis return ends attach early, leaving
         * that field and every later one unassigned.
         */
        override fun attach(linker: Linker) {
            resources = (linker.requestBinding("android.content.res.Resources", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            // Kotlin's MutableList is java.util.List at runtime, so the key uses that name; a list
            // binding contributed under any other key string would not match.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<MutableList<Renderable>>
        }

        /**
         * Reads the four bindings in declaration order and passes their values straight to the
         * module method.
         */
        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get())
        }

    }

    class ProvidesBaseViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogPageConfigurationView>("com.selbenex.closet.ui.views.CatalogPageConfigurationView", true, "com.selbenex.closet.injection.CatalogPageUiModule", "providesBaseView") {
        /**
         * Unlike the other adapters, this one takes the Local bus as Postable, so its key differs
         * from the Bus keys requested elsewhere.
         */
        private lateinit var bus: Binding<com.belnero.common.interfaces.Postable>
        private lateinit var resources: Binding<android.content.res.Resources>
        private lateinit var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>>
        private lateinit var layoutManagerProvider: Binding<com.selbenex.common.ui.components.LayoutManagerProvider>
        private lateinit var glide: Binding<com.bumptech.glide.RequestManager>
        private lateinit var images: Binding<com.selbenex.common.utils.Images>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var helperView: Binding<ErrorHelperView>

        /**
         * Library flag, as in every adapter in this module.
         */
        init {
            setLibrary(true)
        }

        /**
         * All eight keys are requested before any value is built; no ChicImagePreloader key is
         * among them, because the module method builds its preloader itself.
         */
        override fun attach(linker: Linker) {
            // A @Named qualifier becomes part of the key as the prefix
            // "@javax.inject.Named(value=Local)/" ahead of the type name.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * Runs only once per graph because of the singleton flag; later requests get the cached
         * view without these eight gets.
         */
        override fun get(): CatalogPageConfigurationView {
            return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get())
        }

    }

    /**
     * Builds the basic catalog view; onboarding is read from the module's field inside the
     * provider, so it needs no binding here.
     */
    class ProvideBasicCatalogViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<BasicCatalogView>("com.selbenex.closet.ui.views.BasicCatalogView", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideBasicCatalogView") {
        private lateinit var fragmentManager: Binding<com.selbenex.common.ui.controllers.ChicFragmentManager>
        private lateinit var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>>
        private lateinit var abTests: Binding<com.selbenex.common.interfaces.ABTests>

        init {
            setLibrary(true)
        }

        /**
         * Three dependencies, all supplied by other modules, since this module provides none of
         * these types.
         */
        override fun attach(linker: Linker) {
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
            abTests = (linker.requestBinding("com.selbenex.common.interfaces.ABTests", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ABTests>
        }

        /**
         * Each call builds a new view, because this binding is not a singleton.
         */
        override fun get(): BasicCatalogView {
            return module.provideBasicCatalogView(fragmentManager.get(), elementHandler.get(), abTests.get())
        }

    }

    /**
     * Builds the grid view from the element handler alone.
     */
    class ProvideCatalogGridViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogGridView>("com.selbenex.closet.ui.views.CatalogGridView", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideCatalogGridView") {
        private lateinit var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>>

        init {
            setLibrary(true)
        }

        /**
         * The element handler key is the full generic type string, including CatalogGarment.
         */
        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        /**
         * Non-singleton, so a new grid view is made for each screen view requested.
         */
        override fun get(): CatalogGridView {
            return module.provideCatalogGridView(elementHandler.get())
        }

    }

    /**
     * Builds the refreshable view. This adapter requests the bus as Bus under Local, and the
     * module method casts it to Postable.
     */
    class ProvideBaseRefreshableViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideBaseRefreshableView") {
        private lateinit var bus: Binding<com.selbenex.common.interfaces.Bus>
        private lateinit var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>>

        init {
            setLibrary(true)
        }

        /**
         * Requests the bus first and the element handler second; if the bus is missing, the
         * handler field is never assigned.
         */
        override fun attach(linker: Linker) {
            // Same Local Bus key as the grid and refreshable presenters, so the view and those
            // presenters share one bus binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        override fun get(): BaseRefreshableView {
            return module.provideBaseRefreshableView(bus.get(), elementHandler.get())
        }

    }

    /**
     * Builds the multi-select view, again from the element handler only.
     */
    class ProvideSelectableViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<MultipleSelectableView>("com.selbenex.common.ui.views.MultipleSelectableView", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideSelectableView") {
        private lateinit var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        /**
         * Non-singleton, so a new selectable view is made for each screen view.
         */
        override fun get(): MultipleSelectableView {
            return module.provideSelectableView(elementHandler.get())
        }

    }

    /**
     * Builds the screen view. Its configurationView binding is the singleton from
     * ProvidesBaseViewProvidesAdapter, so screen views from one graph share one configuration
     * view, while the other four parts are new each time.
     */
    class ProvideCatalogViewProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogPageScreenView>("com.selbenex.closet.ui.views.CatalogPageScreenView", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideCatalogView") {
        private lateinit var configurationView: Binding<com.selbenex.closet.ui.views.CatalogPageConfigurationView>
        private lateinit var baseView: Binding<com.selbenex.closet.ui.views.CatalogGridView>
        private lateinit var refreshableCatalogView: Binding<com.selbenex.common.ui.views.BaseRefreshableView>
        private lateinit var selectableView: Binding<com.selbenex.common.ui.views.MultipleSelectableView>
        private lateinit var basicCatalogView: Binding<com.selbenex.closet.ui.views.BasicCatalogView>

        init {
            setLibrary(true)
        }

        /**
         * All five keys are contributed by this same module in getBindings, so these requests
         * resolve within this adapter's own group.
         */
        override fun attach(linker: Linker) {
            configurationView = (linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogPageConfigurationView>
            baseView = (linker.requestBinding("com.selbenex.closet.ui.views.CatalogGridView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogGridView>
            refreshableCatalogView = (linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BaseRefreshableView>
            selectableView = (linker.requestBinding("com.selbenex.common.ui.views.MultipleSelectableView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<MultipleSelectableView>
            basicCatalogView = (linker.requestBinding("com.selbenex.closet.ui.views.BasicCatalogView", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BasicCatalogView>
        }

        /**
         * Building one screen view runs five gets. On the first build the configuration view is
         * constructed; on a second build only the grid, refreshable, selectable and basic views
         * are new.
         */
        override fun get(): CatalogPageScreenView {
            return module.provideCatalogView(configurationView.get(), baseView.get(), refreshableCatalogView.get(), selectableView.get(), basicCatalogView.get())
        }

    }

    /**
     * The adapter name follows provideBasicCatalogPresenter, but the binding key and result type
     * are CatalogCreationPresenter.
     */
    class ProvideBasicCatalogPresenterProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogCreationPresenter>("com.selbenex.presenters.closet.CatalogCreationPresenter", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideBasicCatalogPresenter") {
        private lateinit var bus: Binding<com.selbenex.common.interfaces.Bus>
        private lateinit var saveGarments: Binding<com.selbenex.usecases.closet.AddGarments>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Catalog qualifier sends creation events over the bus that selection also uses,
            // not the Local one.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            saveGarments = (linker.requestBinding("com.selbenex.usecases.closet.AddGarments", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<AddGarments>
        }

        /**
         * Each call builds a new presenter from the current bus and AddGarments bindings.
         */
        override fun get(): CatalogCreationPresenter {
            return module.provideBasicCatalogPresenter(bus.get(), saveGarments.get())
        }

    }

    /**
     * Builds the selection presenter on the Catalog bus.
     */
    class ProvideSelectablePresenterProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideSelectablePresenter") {
        private lateinit var bus: Binding<com.selbenex.common.interfaces.Bus>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Same Catalog Bus key as the creation presenter, so both bind to one bus binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        }

        override fun get(): SelectablePresenter {
            return module.provideSelectablePresenter(bus.get())
        }

    }

    /**
     * Builds the refreshable presenter from the Local bus and the shared paginator.
     */
    class ProvideRefreshableCatalogPresenterProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<RefreshableCatalogPresenter>("com.selbenex.presenters.closet.RefreshableCatalogPresenter", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideRefreshableCatalogPresenter") {
        private lateinit var bus: Binding<com.selbenex.common.interfaces.Bus>
        private lateinit var paginator: Binding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            // The key is the paginator's full generic type with ", " between type arguments. It
            // must match the string registered for the paginator in getBindings character for
            // character.
            paginator = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>
        }

        /**
         * Because the paginator binding is a singleton, this get and the grid presenter's get both
         * receive the same Paginator.
         */
        override fun get(): RefreshableCatalogPresenter {
            return module.provideRefreshableCatalogPresenter(bus.get(), paginator.get())
        }

    }

    class ProvideCatalogPaginatorProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<Paginator<PaginatedParams, BaseError, CatalogResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", true, "com.selbenex.closet.injection.CatalogPageUiModule", "provideCatalogPaginator") {
        private lateinit var getBasics: Binding<com.selbenex.usecases.closet.GetCatalogPage>

        init {
            setLibrary(true)
        }

        /**
         * GetCatalogPage is not provided by this module, so it must come from another module in
         * the graph.
         */
        override fun attach(linker: Linker) {
            getBasics = (linker.requestBinding("com.selbenex.usecases.closet.GetCatalogPage", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetCatalogPage>
        }

        /**
         * Reached once per graph; after that, every request for this key gets the cached
         * Paginator.
         */
        override fun get(): Paginator<PaginatedParams, BaseError, CatalogResponse> {
            return module.provideCatalogPaginator(getBasics.get())
        }

    }

    /**
     * Builds the grid presenter. Its getBasics field holds the Paginator binding, not
     * GetCatalogPage.
     */
    class ProvideCatalogGridPresenterProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogGridPresenter>("com.selbenex.presenters.closet.CatalogGridPresenter", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideCatalogGridPresenter") {
        private lateinit var bus: Binding<com.selbenex.common.interfaces.Bus>
        private lateinit var getBasics: Binding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            // Same paginator key as the refreshable presenter, so both presenters resolve to one
            // binding.
            getBasics = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>
        }

        /**
         * The module method adds its own id to the bus and paginator values read here.
         */
        override fun get(): CatalogGridPresenter {
            return module.provideCatalogGridPresenter(bus.get(), getBasics.get())
        }

    }

    /**
     * Builds the top-level screen presenter from the four presenter bindings above.
     */
    class ProvideCatalogPresenterProvidesAdapter(private val module: CatalogPageUiModule) : ProvidesBinding<CatalogPageScreenPresenter>("com.selbenex.presenters.closet.CatalogPageScreenPresenter", false, "com.selbenex.closet.injection.CatalogPageUiModule", "provideCatalogPresenter") {

        private lateinit var basePresenter: Binding<com.selbenex.presenters.closet.CatalogGridPresenter>
        private lateinit var refreshableCatalogPresenter: Binding<com.selbenex.presenters.closet.RefreshableCatalogPresenter>
        private lateinit var selectablePresenter: Binding<com.selbenex.presenters.SelectablePresenter>
        private lateinit var catalogCreationPresenter: Binding<com.selbenex.presenters.closet.CatalogCreationPresenter>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // All four keys are bound by this module, so this adapter depends only on sibling
            // adapters.
            basePresenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogGridPresenter", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogGridPresenter>
            refreshableCatalogPresenter = (linker.requestBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RefreshableCatalogPresenter>
            selectablePresenter = (linker.requestBinding("com.selbenex.presenters.SelectablePresenter", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectablePresenter>
            catalogCreationPresenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", CatalogPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogCreationPresenter>
        }

        /**
         * Example: one get here calls get on the grid, refreshable, selectable and creation
         * presenters. The first two each read the paginator; the first read builds it through
         * provideCatalogPaginator, and the second reuses it. The last two read the Catalog bus.
         */
        override fun get(): CatalogPageScreenPresenter {
            return module.provideCatalogPresenter(basePresenter.get(), refreshableCatalogPresenter.get(), selectablePresenter.get(), catalogCreationPresenter.get())
        }

    }

    /**
     * Constants given to the ModuleAdapter constructor when the adapter is created.
     */
    companion object {

        /**
         * The "members/" prefix names members injection of CatalogPageFragment, which lets this
         * graph inject that fragment's fields.
         */
        private val INJECTS = arrayOf("members/com.selbenex.closet.ui.fragments.CatalogPageFragment")
        /**
         * Empty arrays: no static injections and no included modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * Receives the module instance the graph was built with; every adapter keeps that instance, so
     * id and onboarding reach each provider.
     */
    override fun getBindings(group: BindingsGroup, module: CatalogPageUiModule) {
        // Each key equals the type string passed to that adapter's own ProvidesBinding, which is
        // the same string dependents pass to requestBinding.
        group.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogPageScreenPresenter", ProvideCatalogPresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogGridPresenter", ProvideCatalogGridPresenterProvidesAdapter(module))
        // The paginator key registered here is the one the grid and refreshable presenter adapters
        // request.
        group.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", ProvideCatalogPaginatorProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter", ProvideRefreshableCatalogPresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", ProvideSelectablePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", ProvideBasicCatalogPresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageScreenView", ProvideCatalogViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.MultipleSelectableView", ProvideSelectableViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideBaseRefreshableViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogGridView", ProvideCatalogGridViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.BasicCatalogView", ProvideBasicCatalogViewProvidesAdapter(module))
        // The adapter named after providesBaseView is registered under
        // CatalogPageConfigurationView, the type it returns.
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", ProvidesBaseViewProvidesAdapter(module))
        // The standalone preloader binding is registered as well, though providesBaseView builds
        // its own preloader without requesting this key.
        group.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
    }
}
