/*
 * Registers each provider method of HomeUiModule with a Dagger 1 object graph, pairing one string
 * key per provided type with a ProvidesBinding subclass that calls that method. getBindings hands
 * every adapter to the BindingsGroup. The Linker then calls each adapter's attach, which looks up
 * the bindings for the method's parameters by key, and only after that may get run, reading those
 * bindings and passing their values to the module method. Keys are compared as plain strings, so
 * each one must match the consumer's request character for character, including the Named
 * qualifier prefix. Adapters that pass true as the singleton flag yield one instance per graph.
 */
package com.selbenex.home.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.modules.views.StyleTipsModuleView
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LookStreamView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.looks.InspirationError
import com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener
import com.selbenex.home.ui.views.HomeScreenView
import com.selbenex.home.ui.views.HomeTooltipLayerView
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.home.HomeScreenPresenter
import com.selbenex.presenters.looks.StreamLooksPresenter
import com.selbenex.presenters.looks.StreamRefreshablePresenter
import com.selbenex.responses.InspirationResponse
import com.selbenex.usecases.home.FetchLatestStreamLooks
import com.selbenex.usecases.home.FetchLookStreamPages
import com.selbenex.usecases.home.PopulateLookStream
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter that registers the provider bindings of [HomeUiModule].
 */
class `HomeUiModule$$ModuleAdapter` : ModuleAdapter<com.selbenex.home.injection.HomeUiModule> {
    /**
     * Arguments for the ModuleAdapter constructor below, private to this adapter.
     */
    private companion object {
        /**
         * The single entry point this module serves is the members key of HomeFragment, so the
         * graph can inject that fragment's fields; the members/ prefix is how Dagger 1 marks a
         * members-injection key as opposed to a provision key.
         */
        private val INJECTS = arrayOf(
                "members/com.selbenex.home.ui.fragments.HomeFragment"
        )
        /**
         * Empty: no class receives static injection from this module.
         */
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>(

        )
        /**
         * Empty: this module includes no other modules, so dependencies such as Bus, Logger,
         * Resources and the Glide RequestManager must be bound by other modules in the same graph.
         */
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>(

        )
    }

    /**
     * After the arrays come overrides false, so a second binding for one of these keys is a
     * conflict rather than a replacement; complete false, so the graph accepts that this module's
     * dependencies are bound elsewhere; and library true.
     */
    constructor() : super(com.selbenex.home.injection.HomeUiModule::class.java, INJECTS, STATIC_INJECTIONS,
            false, INCLUDES, false, true)

    /**
     * HomeUiModule has no constructor parameters and no fields, so a fresh instance is enough
     * whenever the graph is not handed one.
     */
    override fun newModule(): com.selbenex.home.injection.HomeUiModule {
        return com.selbenex.home.injection.HomeUiModule()
    }

    /**
     * Adds ten bindings, one per provider method in HomeUiModule, each keyed by that method's
     * return type; every adapter holds the same module instance passed in here.
     */
    override fun getBindings(
            group: BindingsGroup,
            module: com.selbenex.home.injection.HomeUiModule) {
        group.contributeProvidesBinding("com.selbenex.presenters.home.HomeScreenPresenter",
                ProvidesPresenterProvidesAdapter(module))
        // Unqualified keys are the canonical class name alone; a consumer requesting
        // StreamLooksPresenter under any other string, such as with a qualifier, will not find
        // this binding.
        group.contributeProvidesBinding("com.selbenex.presenters.looks.StreamLooksPresenter",
                ProvidesLooksPresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.presenters.looks.StreamRefreshablePresenter",
                ProvideRefreshablePresenterProvidesAdapter(module))
        // The key spells out the full generic type; both presenter adapters request exactly this
        // string, so the three type arguments and the ", " separators must stay identical in all
        // three places.
        group.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.InspirationError, com.selbenex.responses.InspirationResponse>",
                ProvidePaginatorProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.home.ui.views.HomeScreenView",
                ProvidesViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.LookStreamView",
                ProvidesLooksViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.LooksConfigurationView",
                ProvidesBaseViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView",
                ProvidesRefreshableViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.home.ui.views.HomeTooltipLayerView",
                ProvideTooltipViewProvidesAdapter(module))
        // ChicImagePreloader is registered here even though providesBaseView does not go through
        // this binding.
        group.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader",
                ProvideImagePreloaderProvidesAdapter(module))
    }

    /**
     * Builds HomeScreenPresenter from the two stream presenters and the two module presenters; the
     * singleton flag is false, so each get returns a new presenter.
     */
    class ProvidesPresenterProvidesAdapter : ProvidesBinding<HomeScreenPresenter>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        /**
         * Set in attach; reading any of these lateinit fields from get before attach has run
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var looksPresenter: Binding<StreamLooksPresenter>
        private lateinit var refreshablePresenter: Binding<StreamRefreshablePresenter>
        private lateinit var tipsModulePresenter: Binding<StyleTipsModulePresenter>
        private lateinit var ensemblesModulePresenter: Binding<EnsemblesModulePresenter>

        /**
         * The superclass arguments are the provided key, the singleton flag, and the module class
         * and method names that identify where the binding comes from.
         */
        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.presenters.home.HomeScreenPresenter", false,
                        "com.selbenex.home.injection.HomeUiModule", "providesPresenter") {
            this.module = module
            // setLibrary(true) exempts this binding from Dagger 1's check for unused bindings when
            // the graph is validated.
            setLibrary(true)
        }

        /**
         * Each request passes HomeUiModule as the requester, so a missing binding is reported
         * against this module, and uses this adapter's class loader to load the requested types.
         */
        override fun attach(linker: Linker) {
            looksPresenter = linker.requestBinding("com.selbenex.presenters.looks.StreamLooksPresenter", HomeUiModule::class.java, javaClass.classLoader) as Binding<StreamLooksPresenter>
            refreshablePresenter = linker.requestBinding("com.selbenex.presenters.looks.StreamRefreshablePresenter", HomeUiModule::class.java, javaClass.classLoader) as Binding<StreamRefreshablePresenter>
            tipsModulePresenter = linker.requestBinding("com.selbenex.modules.StyleTipsModulePresenter", HomeUiModule::class.java, javaClass.classLoader) as Binding<StyleTipsModulePresenter>
            ensemblesModulePresenter = linker.requestBinding("com.selbenex.modules.EnsemblesModulePresenter", HomeUiModule::class.java, javaClass.classLoader) as Binding<EnsemblesModulePresenter>
        }

        /**
         * Each Binding.get resolves its dependency at call time, so singleton dependencies come
         * back as the shared instance and unscoped ones are built anew.
         */
        override fun get() = module.providesPresenter(looksPresenter.get(), refreshablePresenter.get(), tipsModulePresenter.get(), ensemblesModulePresenter.get())

    }

    /**
     * Builds StreamLooksPresenter; the "popular" argument is supplied inside the module method, so
     * no key here carries it.
     */
    class ProvidesLooksPresenterProvidesAdapter : ProvidesBinding<StreamLooksPresenter>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var bus: Binding<Bus>
        private lateinit var populate: Binding<PopulateLookStream>
        private lateinit var paginator: Binding<Paginator<PaginatedParams, InspirationError, InspirationResponse>>
        private lateinit var logger: Binding<Logger>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.presenters.looks.StreamLooksPresenter", false,
                        "com.selbenex.home.injection.HomeUiModule", "providesLooksPresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Requests Bus under the Named Local qualifier; the prefix
            // @javax.inject.Named(value=Local)/ must match the one used by the providing module,
            // and a plain Bus key would resolve to a different binding, if one exists.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    HomeUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            populate = linker.requestBinding("com.selbenex.usecases.home.PopulateLookStream", HomeUiModule::class.java, javaClass.classLoader) as Binding<PopulateLookStream>
            // The paginator key is also requested by the refreshable presenter adapter; since that
            // binding is a singleton, both presenters get one Paginator.
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.InspirationError, com.selbenex.responses.InspirationResponse>", HomeUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, InspirationError, InspirationResponse>>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", HomeUiModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get() = module.providesLooksPresenter(bus.get(), populate.get(), paginator.get(), logger.get())

    }

    /**
     * Builds StreamRefreshablePresenter; this adapter only resolves dependencies, and the argument
     * order for the presenter constructor is set in the module method.
     */
    class ProvideRefreshablePresenterProvidesAdapter : ProvidesBinding<StreamRefreshablePresenter>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var bus: Binding<Bus>
        private lateinit var fetchLatest: Binding<FetchLatestStreamLooks>
        private lateinit var paginator: Binding<Paginator<PaginatedParams, InspirationError, InspirationResponse>>
        private lateinit var connectivityHelper: Binding<ConnectivityHelper>
        private lateinit var logger: Binding<Logger>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.presenters.looks.StreamRefreshablePresenter", false,
                        "com.selbenex.home.injection.HomeUiModule", "provideRefreshablePresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This is the same Named Local Bus key as in the looks presenter adapter, so both
            // presenters receive whatever the graph binds to that key.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    HomeUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            fetchLatest = linker.requestBinding("com.selbenex.usecases.home.FetchLatestStreamLooks", HomeUiModule::class.java, javaClass.classLoader) as Binding<FetchLatestStreamLooks>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.InspirationError, com.selbenex.responses.InspirationResponse>", HomeUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, InspirationError, InspirationResponse>>
            connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", HomeUiModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", HomeUiModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        /**
         * Arguments follow provideRefreshablePresenter's signature, not the presenter
         * constructor's order.
         */
        override fun get() = module.provideRefreshablePresenter(bus.get(), fetchLatest.get(), paginator.get(), connectivityHelper.get(), logger.get())

    }

    /**
     * Provides the shared Paginator, built around the FetchLookStreamPages use case.
     */
    class ProvidePaginatorProvidesAdapter : ProvidesBinding<Paginator<PaginatedParams, InspirationError, InspirationResponse>>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var getPages: Binding<FetchLookStreamPages>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.InspirationError, com.selbenex.responses.InspirationResponse>", true,
                        "com.selbenex.home.injection.HomeUiModule", "providePaginator") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            getPages = linker.requestBinding("com.selbenex.usecases.home.FetchLookStreamPages", HomeUiModule::class.java, javaClass.classLoader) as Binding<FetchLookStreamPages>
        }

        override fun get() = module.providePaginator(getPages.get())

    }

    /**
     * Assembles HomeScreenView from six sub-views; the style tips and ensembles views have no
     * provider in HomeUiModule and must be bound by another module.
     */
    class ProvidesViewProvidesAdapter : ProvidesBinding<HomeScreenView>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var configurationView: Binding<LooksConfigurationView>
        private lateinit var looksView: Binding<LookStreamView>
        private lateinit var refreshableView: Binding<BaseRefreshableView>
        private lateinit var tooltipView: Binding<HomeTooltipLayerView>
        private lateinit var tipsModuleView: Binding<StyleTipsModuleView>
        private lateinit var ensemblesModuleView: Binding<EnsemblesModuleView>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.home.ui.views.HomeScreenView", false,
                        "com.selbenex.home.injection.HomeUiModule", "providesView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The configuration view and the stream view are requested by their declared types,
            // which resolve to the singleton bindings registered above.
            configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", HomeUiModule::class.java, javaClass.classLoader) as Binding<LooksConfigurationView>
            looksView = linker.requestBinding("com.selbenex.common.ui.views.LookStreamView", HomeUiModule::class.java, javaClass.classLoader) as Binding<LookStreamView>
            refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", HomeUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
            tooltipView = linker.requestBinding("com.selbenex.home.ui.views.HomeTooltipLayerView", HomeUiModule::class.java, javaClass.classLoader) as Binding<HomeTooltipLayerView>
            tipsModuleView = linker.requestBinding("com.selbenex.common.ui.modules.views.StyleTipsModuleView", HomeUiModule::class.java, javaClass.classLoader) as Binding<StyleTipsModuleView>
            ensemblesModuleView = linker.requestBinding("com.selbenex.common.ui.modules.views.EnsemblesModuleView", HomeUiModule::class.java, javaClass.classLoader) as Binding<EnsemblesModuleView>
        }

        /**
         * A new HomeScreenView is built on every call, but configurationView and looksView are
         * singletons, so all HomeScreenViews from one graph share those two.
         */
        override fun get() = module.providesView(configurationView.get(), looksView.get(), refreshableView.get(), tooltipView.get(), tipsModuleView.get(),
                ensemblesModuleView.get())

    }

    /**
     * Provides LookStreamView, which the module method builds as InspirationStreamView; consumers
     * see only the LookStreamView type.
     */
    class ProvidesLooksViewProvidesAdapter : ProvidesBinding<LookStreamView>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var bus: Binding<Postable>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var heartBeatScrollListener: Binding<HeartBeatScrollListener>
        private lateinit var homeHeartBeatScrollListener: Binding<HomeHeartBeatScrollListener>
        private lateinit var helperView: Binding<ErrorHelperView>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.common.ui.views.LookStreamView", true,
                        "com.selbenex.home.injection.HomeUiModule", "providesLooksView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This view needs the Local bus as Postable, not Bus; the type part of the key decides
            // which binding is found, so a Postable binding must exist under the same qualifier.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    HomeUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            // ElementHandler<Look> is also requested by the configuration and refreshable views;
            // whether they share one handler depends on how the providing module scopes it.
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HomeUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            heartBeatScrollListener = (linker.requestBinding("com.selbenex.common.ui.listeners.HeartBeatScrollListener", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
            homeHeartBeatScrollListener = (linker.requestBinding("com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HomeHeartBeatScrollListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", HomeUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        /**
         * Arguments follow providesLooksView's order; the module swaps helperView and
         * sessionPreferences when calling the InspirationStreamView constructor.
         */
        override fun get() = module.providesLooksView(bus.get(), elementHandler.get(), heartBeatScrollListener.get(), homeHeartBeatScrollListener.get(), helperView.get(), sessionPreferences.get())

    }

    /**
     * Provides LooksConfigurationView; it requests nine dependencies but not ChicImagePreloader,
     * because providesBaseView builds its preloader through a direct method call.
     */
    class ProvidesBaseViewProvidesAdapter : ProvidesBinding<LooksConfigurationView>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var bus: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        private lateinit var display: Binding<Display>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var helperView: Binding<ErrorHelperView>

        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.common.ui.views.LooksConfigurationView", true,
                        "com.selbenex.home.injection.HomeUiModule", "providesBaseView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    HomeUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", HomeUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HomeUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            // Glide's RequestManager is handed on to the preloader, not to LooksConfigurationView
            // itself.
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", HomeUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", HomeUiModule::class.java, javaClass.classLoader) as Binding<Images>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * The same elementHandler instance is passed to the view and also supplies the list the
         * preloader reads.
         */
        override fun get() = module.providesBaseView(bus.get(), resources.get(), layoutManagerProvider.get(), elementHandler.get(), glide.get(), images.get(), display.get(), eventListener.get(), helperView.get())

    }

    class ProvidesRefreshableViewProvidesAdapter : ProvidesBinding<BaseRefreshableView>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var bus: Binding<Postable>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>

        /**
         * false: unscoped, so every HomeScreenView gets its own BaseRefreshableView.
         */
        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.common.ui.views.BaseRefreshableView", false,
                        "com.selbenex.home.injection.HomeUiModule", "providesRefreshableView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    HomeUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HomeUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
        }

        override fun get() = module.providesRefreshableView(bus.get(), elementHandler.get())

    }

    /**
     * Provides HomeTooltipLayerView; both controllers and Display must be bound by other modules.
     */
    class ProvideTooltipViewProvidesAdapter : ProvidesBinding<HomeTooltipLayerView>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var resources: Binding<Resources>
        private lateinit var controller: Binding<ContextViewController>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var tabBarController: Binding<TabBarController>
        private lateinit var display: Binding<Display>

        /**
         * false: each get builds a new tooltip layer.
         */
        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.home.ui.views.HomeTooltipLayerView", false,
                        "com.selbenex.home.injection.HomeUiModule", "provideTooltipView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Resources is requested by its framework class name, so another module must bind
            // exactly the key android.content.res.Resources.
            resources = linker.requestBinding("android.content.res.Resources", HomeUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            controller = (linker.requestBinding("com.selbenex.common.ui.presenters.ContextViewController", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ContextViewController>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", HomeUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        }

        override fun get() = module.provideTooltipView(resources.get(), controller.get(), sessionPreferences.get(), tabBarController.get(), display.get())

    }

    /**
     * The graph binding for ChicImagePreloader; LooksConfigurationView does not use it, so only
     * other consumers that inject ChicImagePreloader reach this adapter.
     */
    class ProvideImagePreloaderProvidesAdapter : ProvidesBinding<ChicImagePreloader>
    {
        private val module: com.selbenex.home.injection.HomeUiModule
        private lateinit var resources: Binding<Resources>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        private lateinit var display: Binding<Display>
        /**
         * Holds the binding for the list of Renderable items the preloader's grid model provider
         * reads.
         */
        private lateinit var renderables: Binding<List<Renderable>>

        /**
         * false: each get builds a new ChicImagePreloader along with a new LookGridModelProvider
         * and BypassSizeProvider.
         */
        constructor(module: com.selbenex.home.injection.HomeUiModule) :
                super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false,
                        "com.selbenex.home.injection.HomeUiModule", "provideImagePreloader") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", HomeUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", HomeUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", HomeUiModule::class.java, javaClass.classLoader) as Binding<Images>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            // The key uses java.util.List because Kotlin's List maps to that Java type, so the
            // providing binding must be registered under this exact Java-named string.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", HomeUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * Resolves all five dependencies at call time and passes them to provideImagePreloader in
         * its declared order.
         */
        override fun get() = module.provideImagePreloader(resources.get(), glide.get(), images.get(), display.get(), renderables.get())

    }
}
