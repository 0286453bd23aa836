/*
 * Registers the provider methods of RecentLooksUiModule with Dagger 1's runtime graph without
 * reflection. getBindings adds one ProvidesBinding per provider method, keyed by the fully
 * qualified returned type. Every binding follows the same two-step protocol: the linker calls
 * attach, which requests a Binding for each method parameter by its key string, and later calls
 * get. get reads each attached binding and forwards the values to the matching module method. Bus
 * parameters are requested under the @javax.inject.Named(value=Local) prefix, and the companion
 * object names the fragment this module injects.
 */
package com.selbenex.discover.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.views.RecentGridView
import com.selbenex.discover.ui.views.RecentLooksScreenView
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.PaginatedParamsLooksPresenter
import com.selbenex.presenters.looks.RecentLooksScreenPresenter
import com.selbenex.presenters.looks.RefreshablePaginatedLooksPresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.looks.GetRecentLooks
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter that contributes the bindings of [RecentLooksUiModule].
 */
class `RecentLooksUiModule$$ModuleAdapter` : ModuleAdapter<RecentLooksUiModule>(
        RecentLooksUiModule::class.java,
        INJECTS,
        STATIC_INJECTIONS,
        false,
        INCLUDES,
        false,
        true
) {
    /**
     * Following Dagger 1's ModuleAdapter constructor, the arguments above pass overrides false,
     * complete false and library true; complete false lets this module depend on bindings it does
     * not provide itself, such as Resources, Images and GetRecentLooks. newModule creates the
     * instance whose provider methods every adapter below calls.
     */
    override fun newModule(): RecentLooksUiModule {
        return RecentLooksUiModule()
    }

    /**
     * Each key here must equal, character for character, the string other adapters pass to
     * requestBinding; the Paginator key, for example, is requested by both presenter adapters, so
     * changing a returned type means changing every copy of its key.
     */
    override fun getBindings(map: BindingsGroup, module: RecentLooksUiModule) {
        map.contributeProvidesBinding("com.selbenex.presenters.looks.RecentLooksScreenPresenter", ProvideScreenPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.looks.PaginatedParamsLooksPresenter", ProvideGridPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.looks.RefreshablePaginatedLooksPresenter", ProvideRefreshablePresenterProvidesAdapter(module))
        // The key spells out the full generic arguments, and it carries no qualifier, so it
        // answers only unqualified requests for exactly this parameterized Paginator.
        map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ProvidePaginatorProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.discover.ui.views.RecentLooksScreenView", ProvideRecentViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.discover.ui.views.RecentGridView", ProvideGridViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.LooksConfigurationView", ProvidesBaseViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideImagePreloader") {
        /**
         * One field per provideImagePreloader parameter. Each stays null until attach assigns it,
         * which is why get dereferences them with !!.
         */
        private var resources: Binding<Resources>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var display: Binding<Display>? = null
        private var renderables: Binding<List<Renderable>>? = null

        /**
         * setLibrary(true) marks this as a library binding, which Dagger 1 leaves out of its
         * unused-binding reporting; every adapter below does the same.
         */
        init {
            setLibrary(true)
        }

        /**
         * Requests the parameter bindings in the module method's parameter order; the List key
         * includes its generic argument, so only a List<Renderable> binding matches.
         */
        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Images>
            // If the linker returns null for Display, attach returns here before the renderables
            // request, and that field stays unset for this pass.
            display = (linker.requestBinding("com.selbenex.common.utils.Display", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        override fun get(): ChicImagePreloader {
            // The second constructor argument was false, so each get runs provideImagePreloader
            // again and returns a new preloader.
            return module.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), display!!.get(), renderables!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvidesBaseViewProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<LooksConfigurationView>("com.selbenex.common.ui.views.LooksConfigurationView", true, "com.selbenex.discover.injection.RecentLooksUiModule", "providesBaseView") {
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Look>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var eventListener: Binding<PostEventListener>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        private var sessionPreferences: Binding<SessionPreferences>? = null
        private var display: Binding<Display>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            // A null LayoutManagerProvider result ends attach here, leaving the six fields after
            // it unset; the same check follows the EventListener, ErrorHelperView and Display
            // requests.
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        }

        /**
         * Forwards all ten values in declaration order; the module method itself then builds the
         * preloader and sets the event listener's bus.
         */
        override fun get(): LooksConfigurationView {
            return module.providesBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get(), sessionPreferences!!.get(), display!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideGridViewProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<RecentGridView>("com.selbenex.discover.ui.views.RecentGridView", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideGridView") {
        /**
         * Four bindings for provideGridView's parameters, with the bus again resolved through the
         * Local-qualified Postable key.
         */
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Look>>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        private var heartBeatScrollListener: Binding<HeartBeatScrollListener>? = null

        init {
            setLibrary(true)
        }

        /**
         * The bus and element handler are requested without a null check, while a null
         * ErrorHelperView result ends attach before the HeartBeatScrollListener request.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            heartBeatScrollListener = (linker.requestBinding("com.selbenex.common.ui.listeners.HeartBeatScrollListener", RecentLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
        }

        override fun get(): RecentGridView {
            // Not a singleton, so every get builds a new RecentGridView.
            return module.provideGridView(bus!!.get(), elementHandler!!.get(), helperView!!.get(), heartBeatScrollListener!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideRefreshableViewProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideRefreshableView") {
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Look>>? = null

        init {
            setLibrary(true)
        }

        /**
         * Both dependencies are requested without a null check, and the bus again uses the
         * Local-qualified Postable key.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
        }

        override fun get(): BaseRefreshableView {
            // Each call returns a new BaseRefreshableView, since this binding is not a singleton.
            return module.provideRefreshableView(bus!!.get(), elementHandler!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideRecentViewProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<RecentLooksScreenView>("com.selbenex.discover.ui.views.RecentLooksScreenView", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideRecentView") {
        private var configurationView: Binding<LooksConfigurationView>? = null
        private var baseView: Binding<RecentGridView>? = null
        private var refreshableView: Binding<BaseRefreshableView>? = null

        init {
            setLibrary(true)
        }

        /**
         * All three keys name bindings registered by this module's own getBindings, so they must
         * stay in step with those strings.
         */
        override fun attach(linker: Linker) {
            configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<LooksConfigurationView>
            baseView = linker.requestBinding("com.selbenex.discover.ui.views.RecentGridView", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<RecentGridView>
            refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
        }

        override fun get(): RecentLooksScreenView {
            // configurationView!!.get() yields the cached singleton LooksConfigurationView, while
            // the grid and refreshable views are built anew on each call.
            return module.provideRecentView(configurationView!!.get(), baseView!!.get(), refreshableView!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvidePaginatorProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<Paginator<PaginatedParams, LooksError, LooksResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", true, "com.selbenex.discover.injection.RecentLooksUiModule", "providePaginator") {
        /**
         * The only dependency is GetRecentLooks, which the paginator wraps.
         */
        private var getRecent: Binding<GetRecentLooks>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            getRecent = linker.requestBinding("com.selbenex.usecases.looks.GetRecentLooks", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<GetRecentLooks>
        }

        override fun get(): Paginator<PaginatedParams, LooksError, LooksResponse> {
            // Constructed with singleton true, so the linker caches the first result and
            // providePaginator runs once per graph; both presenter adapters then receive that same
            // instance.
            return module.providePaginator(getRecent!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideRefreshablePresenterProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<RefreshablePaginatedLooksPresenter>("com.selbenex.presenters.looks.RefreshablePaginatedLooksPresenter", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideRefreshablePresenter") {
        private var bus: Binding<Bus>? = null
        private var getRecent: Binding<GetRecentLooks>? = null
        private var paginator: Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>? = null

        init {
            setLibrary(true)
        }

        /**
         * This bus key is for the Local-qualified Bus type, not the Postable type the view
         * adapters request, so presenters and views resolve their buses through different keys.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getRecent = linker.requestBinding("com.selbenex.usecases.looks.GetRecentLooks", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<GetRecentLooks>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>
        }

        override fun get(): RefreshablePaginatedLooksPresenter {
            // Arguments follow provideRefreshablePresenter's order of bus, use case and paginator.
            return module.provideRefreshablePresenter(bus!!.get(), getRecent!!.get(), paginator!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideGridPresenterProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<PaginatedParamsLooksPresenter>("com.selbenex.presenters.looks.PaginatedParamsLooksPresenter", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideGridPresenter") {
        private var bus: Binding<Bus>? = null
        private var paginator: Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Uses the same Paginator key as the refreshable presenter adapter, which is how both
            // presenters end up holding the one cached paginator.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>
        }

        override fun get(): PaginatedParamsLooksPresenter {
            // A new grid presenter is built on every call, but the paginator passed in is always
            // the cached singleton.
            return module.provideGridPresenter(bus!!.get(), paginator!!.get())
        }
    }

    /**
     * A manager of requested dependencies for the modules provides binding.
     */
    class ProvideScreenPresenterProvidesAdapter(private val module: RecentLooksUiModule)
    : ProvidesBinding<RecentLooksScreenPresenter>("com.selbenex.presenters.looks.RecentLooksScreenPresenter", false, "com.selbenex.discover.injection.RecentLooksUiModule", "provideScreenPresenter") {
        private var gridPresenter: Binding<PaginatedParamsLooksPresenter>? = null
        private var refreshablePresenter: Binding<RefreshablePaginatedLooksPresenter>? = null

        init {
            setLibrary(true)
        }

        /**
         * Both dependencies are presenters registered by this module; their bindings are not
         * singletons, so each get yields fresh presenters that still share the cached paginator.
         */
        override fun attach(linker: Linker) {
            gridPresenter = linker.requestBinding("com.selbenex.presenters.looks.PaginatedParamsLooksPresenter", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<PaginatedParamsLooksPresenter>
            refreshablePresenter = linker.requestBinding("com.selbenex.presenters.looks.RefreshablePaginatedLooksPresenter", RecentLooksUiModule::class.java, javaClass.classLoader) as Binding<RefreshablePaginatedLooksPresenter>
        }

        override fun get(): RecentLooksScreenPresenter {
            return module.provideScreenPresenter(gridPresenter!!.get(), refreshablePresenter!!.get())
        }
    }

    /**
     * Arrays handed to the ModuleAdapter constructor; keeping them in the companion object lets
     * them exist before the superclass constructor receives them.
     */
    companion object {
        /**
         * The members/ prefix marks a members-injection key, declaring that this module can inject
         * the fields of RecentLooksFragment.
         */
        private val INJECTS = arrayOf<String>("members/com.selbenex.discover.ui.fragments.RecentLooksFragment")
        /**
         * Both arrays are empty: the module requests no static injection and includes no other
         * modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
