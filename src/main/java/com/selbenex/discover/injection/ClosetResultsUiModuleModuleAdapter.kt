/*
 * Registers the providers of ClosetResultsUiModule with Dagger 1's runtime graph. getBindings
 * contributes one ProvidesBinding per @Provides method, each keyed by a string made of an optional
 * @Named qualifier and the fully qualified type. Every nested adapter follows the same lifecycle:
 * the constructor records the key, singleton flag, module class and method name; attach asks the
 * Linker for each dependency's binding by key and stores it in a lateinit field; get calls the
 * matching module method with each dependency's get(). Lookup is by string, so every key must
 * match exactly the key its dependency is contributed under, including generic arguments and
 * qualifier value. attach must finish before get, or the unset fields throw.
 */
package com.selbenex.discover.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.views.ClosetResultsConfigurationView
import com.selbenex.discover.ui.views.ClosetResultsGridView
import com.selbenex.discover.ui.views.ClosetResultsScreenView
import com.selbenex.discover.ui.views.ClosetResultsSuggestionsView
import com.selbenex.discover.ui.views.ClosetResultsToolbarView
import com.selbenex.errors.BasicError
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter
import com.selbenex.presenters.looks.ClosetResultsScreenPresenter
import com.selbenex.presenters.looks.GarmentResultsLooksPresenter
import com.selbenex.presenters.looks.RefreshableGarmentResultsLooksPresenter
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.closet.DeleteGarments
import com.selbenex.usecases.closet.GetGarmentInfo
import com.selbenex.usecases.ensembles.GetGarmentEnsembles
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The superclass arguments follow Dagger 1's ModuleAdapter order: module class, INJECTS,
 * STATIC_INJECTIONS, overrides = false, INCLUDES, complete = false, library = true. complete =
 * false fits because dependencies such as the Local buses, Resources and Analytics are resolved
 * from other modules.
 */
class `ClosetResultsUiModule$$ModuleAdapter` : ModuleAdapter<ClosetResultsUiModule>(
        ClosetResultsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun getBindings(graph: BindingsGroup, module: ClosetResultsUiModule) {
        // providePresenter has no qualifier, so the key is the bare fully qualified class name of
        // its return type.
        graph.contributeProvidesBinding(
                "com.selbenex.presenters.looks.ClosetResultsScreenPresenter",
                ProvidePresenterProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.presenters.looks.GarmentResultsLooksPresenter",
                ProvideClassicLooksPresenterProvidesAdapter(module))
        // This generic key must match, character for character, the key requested by the classic
        // and refreshable looks presenter adapters, including the ", " separators between type
        // arguments.
        graph.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
                ProvidePaginatorProvidesAdapter(module))
        // The refreshable presenter is a separate binding from the classic one, although both are
        // built around the same singleton Paginator.
        graph.contributeProvidesBinding(
                "com.selbenex.presenters.looks.RefreshableGarmentResultsLooksPresenter",
                ProvideRefreshablePresenterProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.presenters.discover.ClosetResultsToolbarPresenter",
                ProvideClosetToolbarPresenterProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter",
                ProvideClosetSuggestionsPresenterProvidesAdapter(module))
        // All six parts of the screen view are contributed in this same method, so only their own
        // dependencies have to come from other modules.
        graph.contributeProvidesBinding(
                "com.selbenex.discover.ui.views.ClosetResultsScreenView",
                ProvideViewProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.common.ui.views.BaseRefreshableView",
                ProvideRefreshableViewProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.discover.ui.views.ClosetResultsGridView",
                ProvideGridViewProvidesAdapter(module))
        // The ClosetResultsConfigurationView key maps to the module method spelled
        // providesBaseView, through ProvidesBaseViewProvidesAdapter.
        graph.contributeProvidesBinding(
                "com.selbenex.discover.ui.views.ClosetResultsConfigurationView",
                ProvidesBaseViewProvidesAdapter(module))
        // This ChicImagePreloader binding is separate from the preloader that providesBaseView
        // builds inline. The inline one is fed the Look handler's list; this one uses the graph's
        // List<Renderable>.
        graph.contributeProvidesBinding(
                "com.selbenex.common.ui.preloaders.ChicImagePreloader",
                ProvideImagePreloaderProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.discover.ui.views.ClosetResultsToolbarView",
                ProvideClosetToolbarViewProvidesAdapter(module))
        graph.contributeProvidesBinding(
                "com.selbenex.discover.ui.views.ClosetResultsSuggestionsView",
                ProvideSuggestionsViewProvidesAdapter(module))
        // Only the Ensemble handler is contributed here. ElementHandler<Look> and the "ensembles"
        // ElementHandler<EnsembleModule> requested by other adapters must come from other modules.
        graph.contributeProvidesBinding(
                "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
                ProvideSuggestionsElementHandlerProvidesAdapter(module))
        // Keyed by the interface type, so any injection point asking for this StandaloneUseCase
        // receives the GetGarmentEnsembles instance.
        graph.contributeProvidesBinding(
                "com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>",
                ProvideEnsembleUseCaseProvidesAdapter(module))
        // Needs the "Delete looks" Bus and the "ensembles" handler, neither of which is
        // contributed in this method.
        graph.contributeProvidesBinding(
                "com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView",
                ProvideClosetResultsEnsemblesModuleViewProvidesAdapter(module))
    }

    /**
     * The second superclass argument is the singleton flag. false means every get() call builds a
     * new ClosetResultsScreenPresenter. The last two arguments name the module class and method
     * this binding stands for.
     */
    class ProvidePresenterProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsScreenPresenter>(
            "com.selbenex.presenters.looks.ClosetResultsScreenPresenter",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "providePresenter") {
        /**
         * Each lateinit field holds the linked binding for one parameter of providePresenter and
         * is assigned only in attach. Reading one before attach has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var bus: Binding<Bus>
        private lateinit var looksPresenter: Binding<GarmentResultsLooksPresenter>
        private lateinit var refreshableLooksPresenter: Binding<RefreshableGarmentResultsLooksPresenter>
        private lateinit var closetResultsToolbarPresenter: Binding<ClosetResultsToolbarPresenter>
        private lateinit var suggestionsPresenter: Binding<ClosetResultsSuggestionsPresenter>
        private lateinit var ensemblesPresenter: Binding<EnsemblesModulePresenter>

        /**
         * Marks the binding as library, so the graph does not report it when nothing depends on
         * it, in line with library = true on the module adapter.
         */
        init { setLibrary(true) }

        /**
         * A qualified key is written as the annotation's string form, a slash, then the type, as
         * in the Local Bus key. The module class is passed as the requester, and this adapter's
         * class loader is used to resolve the types.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            looksPresenter = linker.requestBinding("com.selbenex.presenters.looks.GarmentResultsLooksPresenter", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<GarmentResultsLooksPresenter>
            refreshableLooksPresenter = linker.requestBinding("com.selbenex.presenters.looks.RefreshableGarmentResultsLooksPresenter", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<RefreshableGarmentResultsLooksPresenter>
            closetResultsToolbarPresenter = linker.requestBinding("com.selbenex.presenters.discover.ClosetResultsToolbarPresenter", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsToolbarPresenter>
            suggestionsPresenter = linker.requestBinding("com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsSuggestionsPresenter>
            ensemblesPresenter = linker.requestBinding("com.selbenex.modules.EnsemblesModulePresenter", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<EnsemblesModulePresenter>
        }

        /**
         * Calls each dependency's get() in providePresenter's parameter order. A scoped dependency
         * returns its cached instance; any other builds a fresh one.
         */
        override fun get(): ClosetResultsScreenPresenter {
            return module.providePresenter(bus.get(), looksPresenter.get(), refreshableLooksPresenter.get(), closetResultsToolbarPresenter.get(), suggestionsPresenter.get(), ensemblesPresenter.get())
        }
    }

    /**
     * Not a singleton: each lookup yields a new GarmentResultsLooksPresenter, but the paginator it
     * receives is the one shared instance.
     */
    class ProvideClassicLooksPresenterProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<GarmentResultsLooksPresenter>(
            "com.selbenex.presenters.looks.GarmentResultsLooksPresenter",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideClassicLooksPresenter") {
        private lateinit var bus: Binding<Bus>
        private lateinit var paginator: Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>

        init { setLibrary(true) }

        /**
         * Requests the Paginator under exactly the key that ProvidePaginatorProvidesAdapter is
         * contributed with, so both looks presenters resolve to that single binding.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
        }

        /**
         * query and source are not fetched here; the module method adds them from its own
         * constructor values.
         */
        override fun get(): GarmentResultsLooksPresenter {
            return module.provideClassicLooksPresenter(bus.get(), paginator.get())
        }
    }

    class ProvidePaginatorProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>(
            "com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
            true,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "providePaginator") {
        private lateinit var getLooks: Binding<GetHashtagLooks>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            // GetHashtagLooks is requested without a qualifier and must be bound by another
            // module. The refreshable presenter adapter requests the same key.
            getLooks = linker.requestBinding("com.selbenex.usecases.search.GetHashtagLooks", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<GetHashtagLooks>
        }

        /**
         * Hands the use case to the module, which calls setMode(false) on it and wraps the result
         * in a new Paginator.
         */
        override fun get(): Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse> {
            return module.providePaginator(getLooks.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new RefreshableGarmentResultsLooksPresenter around
     * the shared Paginator.
     */
    class ProvideRefreshablePresenterProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<RefreshableGarmentResultsLooksPresenter>(
            "com.selbenex.presenters.looks.RefreshableGarmentResultsLooksPresenter",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideRefreshablePresenter") {
        private lateinit var bus: Binding<Bus>
        private lateinit var getLooks: Binding<GetHashtagLooks>
        private lateinit var paginator: Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>

        init { setLibrary(true) }

        /**
         * Requests both GetHashtagLooks and the Paginator. The Paginator is itself built from a
         * GetHashtagLooks binding, so setMode(false) is applied on both paths to whatever
         * instances that binding returns.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getLooks = linker.requestBinding("com.selbenex.usecases.search.GetHashtagLooks", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<GetHashtagLooks>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
        }

        /**
         * The module applies setMode(false) to the use case before passing it, along with query
         * and source, to the presenter.
         */
        override fun get(): RefreshableGarmentResultsLooksPresenter {
            return module.provideRefreshablePresenter(bus.get(), getLooks.get(), paginator.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new ClosetResultsToolbarPresenter.
     */
    class ProvideClosetToolbarPresenterProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsToolbarPresenter>(
            "com.selbenex.presenters.discover.ClosetResultsToolbarPresenter",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideClosetToolbarPresenter") {
        private lateinit var bus: Binding<Bus>
        private lateinit var closetBus: Binding<Postable>
        private lateinit var deleteGarments: Binding<DeleteGarments>
        private lateinit var analytics: Binding<Analytics>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            // The Catalog qualifier is paired with Postable here, while the toolbar view adapter
            // asks for Catalog with Bus. These are different keys, and both must be bound
            // somewhere in the graph.
            closetBus = linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            deleteGarments = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarments", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<DeleteGarments>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * Arguments follow provideClosetToolbarPresenter's parameter order, which is also the
         * order the presenter's constructor takes them.
         */
        override fun get(): ClosetResultsToolbarPresenter {
            return module.provideClosetToolbarPresenter(bus.get(), closetBus.get(), deleteGarments.get(), analytics.get())
        }
    }

    /**
     * Depends only on GetGarmentInfo and Analytics from the graph. The id, query and driver handed
     * to the presenter come from the module instance.
     */
    class ProvideClosetSuggestionsPresenterProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsSuggestionsPresenter>(
            "com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideClosetSuggestionsPresenter") {
        private lateinit var garmentSuggestions: Binding<GetGarmentInfo>
        private lateinit var analytics: Binding<Analytics>

        init { setLibrary(true) }

        /**
         * Neither dependency carries a qualifier, so both keys are plain fully qualified class
         * names.
         */
        override fun attach(linker: Linker) {
            garmentSuggestions = linker.requestBinding("com.selbenex.usecases.closet.GetGarmentInfo", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<GetGarmentInfo>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): ClosetResultsSuggestionsPresenter {
            return module.provideClosetSuggestionsPresenter(garmentSuggestions.get(), analytics.get())
        }
    }

    /**
     * Not a singleton: each get() builds a new screen view, although some of its parts may be
     * shared.
     */
    class ProvideViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsScreenView>(
            "com.selbenex.discover.ui.views.ClosetResultsScreenView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideView") {
        private lateinit var configurationView: Binding<ClosetResultsConfigurationView>
        private lateinit var baseView: Binding<ClosetResultsGridView>
        private lateinit var refreshableView: Binding<BaseRefreshableView>
        private lateinit var closetResultsToolbarView: Binding<ClosetResultsToolbarView>
        private lateinit var suggestionsView: Binding<ClosetResultsSuggestionsView>
        private lateinit var ensemblesModuleView: Binding<ClosetResultsEnsemblesModuleView>

        init { setLibrary(true) }

        /**
         * Every part requested here is contributed by this adapter's getBindings.
         * ClosetResultsConfigurationView is a singleton, while the other five are built anew on
         * each get.
         */
        override fun attach(linker: Linker) {
            configurationView = linker.requestBinding("com.selbenex.discover.ui.views.ClosetResultsConfigurationView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsConfigurationView>
            baseView = linker.requestBinding("com.selbenex.discover.ui.views.ClosetResultsGridView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsGridView>
            refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
            closetResultsToolbarView = linker.requestBinding("com.selbenex.discover.ui.views.ClosetResultsToolbarView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsToolbarView>
            suggestionsView = linker.requestBinding("com.selbenex.discover.ui.views.ClosetResultsSuggestionsView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsSuggestionsView>
            ensemblesModuleView = linker.requestBinding("com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ClosetResultsEnsemblesModuleView>
        }

        /**
         * The second argument, from the ClosetResultsGridView binding, lands in the module
         * parameter named baseView.
         */
        override fun get(): ClosetResultsScreenView {
            return module.provideView(configurationView.get(), baseView.get(), refreshableView.get(), closetResultsToolbarView.get(), suggestionsView.get(), ensemblesModuleView.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new BaseRefreshableView.
     */
    class ProvideRefreshableViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<BaseRefreshableView>(
            "com.selbenex.common.ui.views.BaseRefreshableView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideRefreshableView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            // The Local qualifier is requested with Postable here, a different key from the Local
            // Bus used by the presenter adapters.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
        }

        override fun get(): BaseRefreshableView {
            return module.provideRefreshableView(bus.get(), elementHandler.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new ClosetResultsGridView. name and query are added
     * by the module.
     */
    class ProvideGridViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsGridView>(
            "com.selbenex.discover.ui.views.ClosetResultsGridView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideGridView") {
        private lateinit var resources: Binding<Resources>
        private lateinit var bus: Binding<Postable>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var helperView: Binding<ErrorHelperView>
        private lateinit var heartBeatScrollListener: Binding<HeartBeatScrollListener>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            // If the linker returns null for ErrorHelperView, attach returns here. helperView and
            // heartBeatScrollListener then stay unassigned, and get() would throw until attach
            // runs again and reaches them.
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            heartBeatScrollListener = (linker.requestBinding("com.selbenex.common.ui.listeners.HeartBeatScrollListener", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
        }

        /**
         * resources is passed first here, but the module moves it to fifth place when constructing
         * ClosetResultsGridView.
         */
        override fun get(): ClosetResultsGridView {
            return module.provideGridView(resources.get(), bus.get(), elementHandler.get(), helperView.get(), heartBeatScrollListener.get())
        }
    }

    /**
     * Reached only by injection points that ask for ChicImagePreloader directly. providesBaseView
     * bypasses this binding and calls provideImagePreloader itself.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ChicImagePreloader>(
            "com.selbenex.common.ui.preloaders.ChicImagePreloader",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideImagePreloader") {
        private lateinit var resources: Binding<Resources>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        private lateinit var renderables: Binding<List<Renderable>>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Images>
            // The Kotlin List type is keyed as java.util.List, the Java type it maps to. If this
            // lookup returns null, attach ends with renderables unset.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * Each get() builds a new ChicImagePreloader around a new CatalogGarmentModelProvider and
         * BypassSizeProvider.
         */
        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get())
        }
    }

    class ProvidesBaseViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsConfigurationView>(
            "com.selbenex.discover.ui.views.ClosetResultsConfigurationView",
            true,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "providesBaseView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var helperView: Binding<ErrorHelperView>

        init { setLibrary(true) }

        /**
         * Three of the eight requests use ?: return: LayoutManagerProvider, PostEventListener and
         * ErrorHelperView. A null from LayoutManagerProvider ends attach before glide, images,
         * eventListener and helperView are assigned.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        override fun get(): ClosetResultsConfigurationView {
            // glide and images never reach the view directly: the module uses them to build the
            // inline image preloader. eventListener is bound to the Local Postable through setBus
            // first.
            return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new ClosetResultsToolbarView with a fresh copy of
     * the photo list.
     */
    class ProvideClosetToolbarViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsToolbarView>(
            "com.selbenex.discover.ui.views.ClosetResultsToolbarView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideClosetToolbarView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var closetBus: Binding<Bus>
        private lateinit var resources: Binding<Resources>
        private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
        private lateinit var images: Binding<Images>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var analytics: Binding<Analytics>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            // Catalog paired with Bus, unlike the toolbar presenter adapter, which asks for
            // Catalog with Postable.
            closetBus = linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            // A null here stops attach before images, fragmentManager and analytics are assigned.
            snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
            images = linker.requestBinding("com.selbenex.common.utils.Images", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Images>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * Arguments follow provideClosetToolbarView's order. The module then swaps snackbarBuilder
         * and images when calling the view's constructor.
         */
        override fun get(): ClosetResultsToolbarView {
            return module.provideClosetToolbarView(bus.get(), closetBus.get(), resources.get(), snackbarBuilder.get(), images.get(), fragmentManager.get(), analytics.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new ClosetResultsSuggestionsView. It also pulls a
     * new Ensemble handler, because that binding is not scoped either.
     */
    class ProvideSuggestionsViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsSuggestionsView>(
            "com.selbenex.discover.ui.views.ClosetResultsSuggestionsView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideSuggestionsView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var elementHandler: Binding<ElementHandler<Ensemble>>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var display: Binding<Display>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Ensemble>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
            // Display is the last request. A null here leaves only display unset, since the other
            // fields are already assigned.
            display = (linker.requestBinding("com.selbenex.common.utils.Display", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        }

        override fun get(): ClosetResultsSuggestionsView {
            // The module appends the flag from id.contains("_"), driver, query and id to these six
            // graph values.
            return module.provideSuggestionsView(bus.get(), resources.get(), layoutManagerProvider.get(), elementHandler.get(), analytics.get(), display.get())
        }
    }

    /**
     * Not a singleton: each get() runs provideSuggestionsElementHandler again and yields a new
     * handler holding four new placeholders.
     */
    class ProvideSuggestionsElementHandlerProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ElementHandler<Ensemble>>(
            "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideSuggestionsElementHandler") {
        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            // Uses the Local Bus key, the same one the presenter adapters request, and hands it to
            // the RecyclerRendererAdapter.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        /**
         * The suggestions view adapter triggers this get() every time a suggestions view is built.
         */
        override fun get(): ElementHandler<Ensemble> {
            return module.provideSuggestionsElementHandler(bus.get(), factory.get())
        }
    }

    /**
     * Keyed by the interface type, with GetGarmentEnsembles as the only dependency.
     */
    class ProvideEnsembleUseCaseProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse>>(
            "com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideEnsembleUseCase") {
        private lateinit var getEnsembles: Binding<GetGarmentEnsembles>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            // GetGarmentEnsembles is requested by class name and must be bound by another module.
            getEnsembles = linker.requestBinding("com.selbenex.usecases.ensembles.GetGarmentEnsembles", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<GetGarmentEnsembles>
        }

        /**
         * Returns the GetGarmentEnsembles instance unchanged, typed as the StandaloneUseCase
         * interface.
         */
        override fun get(): StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse> {
            return module.provideEnsembleUseCase(getEnsembles.get())
        }
    }

    /**
     * Not a singleton, so each get() builds a new ClosetResultsEnsemblesModuleView with its own
     * PaginatedRecyclerScrollListener.
     */
    class ProvideClosetResultsEnsemblesModuleViewProvidesAdapter(private val module: ClosetResultsUiModule) : ProvidesBinding<ClosetResultsEnsemblesModuleView>(
            "com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView",
            false,
            "com.selbenex.discover.injection.ClosetResultsUiModule",
            "provideClosetResultsEnsemblesModuleView") {
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var bus: Binding<Bus>
        private lateinit var elementHandler: Binding<ElementHandler<EnsembleModule>>
        private lateinit var analytics: Binding<Analytics>

        init { setLibrary(true) }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ClosetResultsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            // The qualifier value "Delete looks" keeps its space inside the key, so the binding
            // that supplies this Bus must be named with exactly that string.
            bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            // The "ensembles" qualifier is lower case, and EnsembleModule lives in
            // com.selbenex.others; both are part of the key.
            elementHandler = linker.requestBinding("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<EnsembleModule>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ClosetResultsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * Arguments follow provideClosetResultsEnsemblesModuleView's order. The module moves bus
         * to second place and adds the CLOSET_RESULTS screen, driver and name itself.
         */
        override fun get(): ClosetResultsEnsemblesModuleView {
            return module.provideClosetResultsEnsemblesModuleView(resources.get(), layoutManagerProvider.get(), eventListener.get(), bus.get(), elementHandler.get(), analytics.get())
        }
    }

    /**
     * INJECTS holds the members-injection key of ClosetResultsFragment, the one class this module
     * declares it can inject. There are no static injections and no included modules.
     */
    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.discover.ui.fragments.ClosetResultsFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
