/*
 * Registers this module's provider methods with the Dagger 1 runtime. Each string key maps to a
 * ProvidesBinding adapter that looks up its inputs by key and then calls the matching
 * EnsembleGarmentSelectionPageUiModule method. The linker first calls getBindings to collect the
 * adapters, then attach on each so it can resolve its dependencies, and only after that get, which
 * unwraps those dependencies and builds the value. Keys are plain text, so each one here must
 * match the text used in requestBinding elsewhere, or the linker finds no binding for it. The
 * catalog paginator and the configuration view are built as singletons, which is how the grid and
 * refreshable presenters end up sharing one paginator.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.BasicCatalogView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.ensembles.ui.views.EnsembleGarmentSelectionPageScreenView
import com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter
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
 * The positional arguments follow Dagger 1's ModuleAdapter order: the module class, the keys it
 * can inject, the static-injection classes and overrides set to false so these bindings never
 * replace others. Then come no included modules, complete set to false so inputs such as Bus,
 * Resources and ElementHandler may come from other modules of the graph, and library set to true
 * so unused bindings here are not reported.
 */
class `EnsembleGarmentSelectionPageUiModule$$ModuleAdapter` : ModuleAdapter<EnsembleGarmentSelectionPageUiModule>(
        EnsembleGarmentSelectionPageUiModule::class.java,
        INJECTS,
        STATIC_INJECTIONS,
        false,
        INCLUDES,
        false,
        true) {

    /**
     * Adds one adapter per provider method, thirteen in all, each holding the same module instance
     * so every get call reaches the object that carries this screen's id and initialGarment. Keys
     * that are requested but not contributed here, such as both named Bus keys,
     * ElementHandler<CatalogGarment>, GetCatalogPage, AddGarments and Resources, must be bound by
     * another module in the graph.
     */
    override fun getBindings(binder: BindingsGroup, module: EnsembleGarmentSelectionPageUiModule) {
        binder.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter",
                ProvideCatalogPresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogGridPresenter",
                ProvideCatalogGridPresenterProvidesAdapter(module))
        // The generic key spells out its type arguments with a comma and a space, and both
        // consumers of the paginator request exactly this text; changing the spacing on one side
        // would break the match.
        binder.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>",
                ProvideCatalogPaginatorProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter",
                ProvideRefreshableCatalogPresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter",
                ProvideSelectablePresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogCreationPresenter",
                ProvideBasicCatalogPresenterProvidesAdapter(module))
        // The screen view key is bound to the provideCatalogView method; the adapter and method
        // names differ from the bound type name.
        binder.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleGarmentSelectionPageScreenView",
                ProvideCatalogViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView",
                ProvideSelectableViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView",
                ProvideBaseRefreshableViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView",
                ProvideCatalogGridViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.closet.ui.views.BasicCatalogView",
                ProvideBasicCatalogViewProvidesAdapter(module))
        // CatalogPageConfigurationView is bound through providesBaseView, whose adapter is created
        // with the singleton flag, so the screen view always receives the same configuration view.
        binder.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView",
                ProvidesBaseViewProvidesAdapter(module))
        // This binding serves injectors of ChicImagePreloader; providesBaseView does not use it
        // but calls the module method directly with elementHandler.list.
        binder.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader",
                ProvideImagePreloaderProvidesAdapter(module))
    }

    companion object {
        /**
         * The members/ prefix marks a field-injection key, so this module may be used to inject
         * the fragment's fields rather than to provide the fragment itself.
         */
        private val INJECTS = arrayOf("members/com.selbenex.ensembles.ui.fragments.EnsembleGarmentSelectionPageFragment")
        /**
         * Both arrays are empty: the module has no static injections and includes no other
         * modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * Provides binding for [com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter].
     */
    class ProvideCatalogPresenterProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<EnsembleGarmentSelectionPageScreenPresenter>("com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter", false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideCatalogPresenter") {

        /**
         * Bindings for the four sub-presenters; each stays null until attach resolves it.
         */
        private var basePresenter: Binding<CatalogGridPresenter>? = null
        private var refreshableCatalogPresenter: Binding<RefreshableCatalogPresenter>? = null
        private var selectablePresenter: Binding<SelectablePresenter>? = null
        private var catalogCreationPresenter: Binding<CatalogCreationPresenter>? = null

        init {
            // The library flag stops the linker from reporting this binding as unused when nothing
            // in the graph injects it.
            setLibrary(true)
        }

        /**
         * Requests each dependency in turn; if the linker returns null for one, the elvis return
         * ends attach at that point, and that field and every later one stay null.
         */
        override fun attach(linker: Linker) {
            basePresenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogGridPresenter", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogGridPresenter>
            refreshableCatalogPresenter = (linker.requestBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RefreshableCatalogPresenter>
            selectablePresenter = (linker.requestBinding("com.selbenex.presenters.SelectablePresenter", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectablePresenter>
            catalogCreationPresenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogCreationPresenter>
        }

        /**
         * Needs every field set by attach, because a null field makes its !! throw. The grid and
         * refreshable presenters passed here both hold the one singleton paginator, while the
         * selectable and creation presenters are built fresh on each call.
         */
        override fun get(): EnsembleGarmentSelectionPageScreenPresenter {
            return module.provideCatalogPresenter(basePresenter!!.get(), refreshableCatalogPresenter!!.get(),
                    selectablePresenter!!.get(), catalogCreationPresenter!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.presenters.closet.CatalogGridPresenter].
     */
    class ProvideCatalogGridPresenterProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule)
        : ProvidesBinding<CatalogGridPresenter>("com.selbenex.presenters.closet.CatalogGridPresenter", false,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideCatalogGridPresenter") {

        private var bus: Binding<Bus>? = null
        /**
         * Requested under the paginator key, so this field receives the singleton paginator
         * instance and not a new one.
         */
        private var getBasics: Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>? = null

        init {
            // Same library flag as the other adapters, for the same reason.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            getBasics = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, " +
                            "com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>
        }

        override fun get(): CatalogGridPresenter {
            // The module adds its id as a third argument, so the grid presenter and the
            // refreshable presenter carry the same id.
            return module.provideCatalogGridPresenter(bus!!.get(), getBasics!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.common.Paginator].
     */
    class ProvideCatalogPaginatorProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule)
        : ProvidesBinding<Paginator<PaginatedParams, BaseError, CatalogResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, " +
            "com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", true,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideCatalogPaginator") {

        /**
         * Holds the GetCatalogPage use-case binding from which the paginator is constructed.
         */
        private var getBasics: Binding<GetCatalogPage>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            getBasics = (linker.requestBinding("com.selbenex.usecases.closet.GetCatalogPage",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetCatalogPage>
        }

        /**
         * Because this adapter is built with the singleton flag, the linker caches its first
         * result, so this body runs once per graph and every consumer of the key receives the same
         * Paginator.
         */
        override fun get(): Paginator<PaginatedParams, BaseError, CatalogResponse> {
            return module.provideCatalogPaginator(getBasics!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.presenters.closet.RefreshableCatalogPresenter]
     */
    class ProvideRefreshableCatalogPresenterProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<RefreshableCatalogPresenter>(
            "com.selbenex.presenters.closet.RefreshableCatalogPresenter", false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule",
            "provideRefreshableCatalogPresenter") {

        private var bus: Binding<Bus>? = null
        /**
         * Same key as the grid presenter's paginator field, so both presenters receive one shared
         * instance.
         */
        private var paginator: Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Local bus, the same qualified key the grid presenter and BaseRefreshableView use.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            paginator = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, " +
                            "com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>>
        }

        override fun get(): RefreshableCatalogPresenter {
            // The module also reads paginator.useCase from this same paginator and passes it
            // separately, so the presenter gets both the use case and the paginator that wraps it.
            return module.provideRefreshableCatalogPresenter(bus!!.get(), paginator!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.presenters.SelectablePresenter]
     */
    class ProvideSelectablePresenterProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter",
            false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule",
            "provideSelectablePresenter") {

        /**
         * Unlike the grid and refreshable presenters, this presenter gets the Bus bound under the
         * Catalog qualifier, a separately keyed binding.
         */
        private var bus: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Catalog-qualified key is shared with the creation presenter's bus, so both
            // resolve from the same binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        }

        override fun get(): SelectablePresenter {
            // No singleton flag, so each get builds a new SelectablePresenter.
            return module.provideSelectablePresenter(bus!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.presenters.closet.CatalogCreationPresenter]
     */
    class ProvideBasicCatalogPresenterProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<CatalogCreationPresenter>("com.selbenex.presenters.closet.CatalogCreationPresenter", false,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideBasicCatalogPresenter") {

        private var bus: Binding<Bus>? = null
        /**
         * AddGarments use case, passed to the module method under the parameter name saveGarments.
         */
        private var saveGarments: Binding<AddGarments>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Catalog-qualified bus, matching @Named("Catalog") on provideBasicCatalogPresenter.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            saveGarments = (linker.requestBinding("com.selbenex.usecases.closet.AddGarments",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<AddGarments>
        }

        override fun get(): CatalogCreationPresenter {
            // Built fresh on every call; only the bus and the use case come from the graph.
            return module.provideBasicCatalogPresenter(bus!!.get(), saveGarments!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.ensembles.ui.views.EnsembleGarmentSelectionPageScreenView].
     */
    class ProvideCatalogViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<EnsembleGarmentSelectionPageScreenView>("com.selbenex.ensembles.ui.views.EnsembleGarmentSelectionPageScreenView", false,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideCatalogView") {

        /**
         * Five sub-view bindings. Get passes them in this order to provideCatalogView, matching
         * that method's parameter order, so reordering the arguments would require the same change
         * there.
         */
        private var configurationView: Binding<CatalogPageConfigurationView>? = null
        private var baseView: Binding<EnsembleSelectionPageGridView>? = null
        private var refreshableCatalogView: Binding<BaseRefreshableView>? = null
        private var selectableView: Binding<SelectableView>? = null
        /**
         * configurationView is the only one of these five resolved from a singleton binding; the
         * other four are provided fresh on each request.
         */
        private var basicCatalogView: Binding<BasicCatalogView>? = null

        init {
            setLibrary(true)
        }

        /**
         * The request order only decides which fields stay null if a request returns null early;
         * all five must be set before get runs.
         */
        override fun attach(linker: Linker) {
            configurationView = (linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogPageConfigurationView>
            baseView = (linker.requestBinding("com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleSelectionPageGridView>
            refreshableCatalogView = (linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BaseRefreshableView>
            selectableView = (linker.requestBinding("com.selbenex.common.ui.views.SelectableView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectableView>
            basicCatalogView = (linker.requestBinding("com.selbenex.closet.ui.views.BasicCatalogView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BasicCatalogView>
        }

        override fun get(): EnsembleGarmentSelectionPageScreenView {
            // Each !! get resolves its sub-view through its own adapter, so a rebuilt screen view
            // receives new sub-views but the same configuration view.
            return module.provideCatalogView(configurationView!!.get(), baseView!!.get(), refreshableCatalogView!!.get(), selectableView!!.get(),
                    basicCatalogView!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.common.ui.views.SelectableView].
     */
    class ProvideSelectableViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<SelectableView>("com.selbenex.common.ui.views.SelectableView",
            false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideSelectableView") {
        /**
         * The ElementHandler<CatalogGarment> key is requested by this adapter and by the
         * refreshable, grid, basic and configuration view adapters.
         */
        private var elementHandler: Binding<ElementHandler<CatalogGarment>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        override fun get(): SelectableView {
            // The module returns a SingleSelectableNonModalView typed as SelectableView.
            return module.provideSelectableView(elementHandler!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.common.ui.views.BaseRefreshableView]
     */
    class ProvideBaseRefreshableViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView",
            false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideBaseRefreshableView") {
        /**
         * Local bus again, so this view and the grid and refreshable presenters are wired to the
         * same qualified Bus binding.
         */
        private var bus: Binding<Bus>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        override fun get(): BaseRefreshableView {
            // Builds a new BaseRefreshableView from the bus and the element handler.
            return module.provideBaseRefreshableView(bus!!.get(), elementHandler!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView]
     */
    class ProvideCatalogGridViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<EnsembleSelectionPageGridView>("com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView",
            false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideCatalogGridView") {
        /**
         * Only input from the graph; the module adds initialGarment from its own constructor.
         */
        private var elementHandler: Binding<ElementHandler<CatalogGarment>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
        }

        override fun get(): EnsembleSelectionPageGridView {
            // The same initialGarment is passed on each call, because every adapter shares one
            // module instance.
            return module.provideCatalogGridView(elementHandler!!.get())
        }
    }

    /**
     * Provides binding for [com.selbenex.closet.ui.views.BasicCatalogView]
     */
    class ProvideBasicCatalogViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<BasicCatalogView>("com.selbenex.closet.ui.views.BasicCatalogView",
            false, "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideBasicCatalogView") {
        /**
         * Three inputs from the graph; the module adds a fixed false as a fourth constructor
         * argument.
         */
        private var fragmentManager: Binding<ChicFragmentManager>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>>? = null
        private var abTests: Binding<ABTests>? = null


        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
            // ABTests is requested last, so if an earlier request returns null it is never
            // requested in that attach call.
            abTests = (linker.requestBinding("com.selbenex.common.interfaces.ABTests",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ABTests>
        }

        override fun get(): BasicCatalogView {
            // Not a singleton, so each request builds a new BasicCatalogView.
            return module.provideBasicCatalogView(fragmentManager!!.get(), elementHandler!!.get(), abTests!!.get())
        }
    }

    /**
     * Provides binding for [CatalogPageConfigurationView].
     */
    class ProvidesBaseViewProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<CatalogPageConfigurationView>("com.selbenex.closet.ui.views.CatalogPageConfigurationView", true,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "providesBaseView") {

        /**
         * Postable under the Local qualifier is a different key from the Local Bus used by the
         * presenters; the module passes it to the event listener's setBus.
         */
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        /**
         * Images, Glide's RequestManager and Resources are also requested by the image preloader
         * adapter, but this adapter feeds them to a preloader that the module builds inline.
         */
        private var images: Binding<Images>? = null
        private var eventListener: Binding<PostEventListener>? = null
        /**
         * Eight inputs in all, matching the eight parameters of providesBaseView in order.
         */
        private var helperView: Binding<ErrorHelperView>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Named Local qualifier on the Postable key corresponds to the annotation on the
            // module parameter.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<CatalogGarment>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView",
                    EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * As a singleton this runs once per graph, so the listener's setBus call and the preloader
         * construction inside the module happen only once, and later requests get the cached view.
         */
        override fun get(): CatalogPageConfigurationView {
            return module.providesBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(),
                    layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get())
        }
    }

    /**
     * Provides binding for [ChicImagePreloader].
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: EnsembleGarmentSelectionPageUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false,
            "com.selbenex.ensembles.injection.EnsembleGarmentSelectionPageUiModule", "provideImagePreloader") {

        private var resources: Binding<Resources>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        /**
         * Requested under the Java type name java.util.List, which is what Kotlin's List maps to,
         * so the key that provides it must use that name.
         */
        private var renderables: Binding<List<Renderable>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = (linker.requestBinding("android.content.res.Resources", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images", EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            // Last request, so a null from any earlier request leaves this field unset.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>",  EnsembleGarmentSelectionPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        override fun get(): ChicImagePreloader {
            // Builds a new ChicImagePreloader on each request; the module passes the renderables
            // to its CatalogGarmentModelProvider.
            return module.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), renderables!!.get())
        }
    }

}
