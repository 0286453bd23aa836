/*
 * Registers with a Dagger 1 object graph one binding for each provider method of
 * LookDetailUiModule, so the graph can build the look detail presenters, views, image preloader
 * and ensemble element handler. getBindings hands each nested adapter to the BindingsGroup under a
 * string key: the type's fully qualified name with its type arguments, prefixed by
 * "@javax.inject.Named(value=...)/" when the parameter is qualified. When the Linker links an
 * adapter, it calls attach, which looks up a binding for every parameter of the matching module
 * method by the same kind of key and stores it in a lateinit field. get then asks each of those
 * bindings for its value and passes the values to the module method in parameter order, so attach
 * must run before get. The adapters share nothing except the module instance that getBindings
 * gives each of them.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.AppIndexer
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.Time
import com.selbenex.detail.ui.views.LookDetailConfigurationView
import com.selbenex.detail.ui.views.LookDetailEnsemblesView
import com.selbenex.detail.ui.views.LookDetailGridView
import com.selbenex.detail.ui.views.LookDetailLookInfoView
import com.selbenex.detail.ui.views.LookDetailRelatedAlbumsView
import com.selbenex.detail.ui.views.LookDetailScreenView
import com.selbenex.detail.ui.views.LookDetailUserView
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter
import com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter
import com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter
import com.selbenex.presenters.looks.detail.LookDetailScreenPresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.analytics.GetLookRelatedHashtags
import com.selbenex.usecases.detail.GetRelatedEnsembles
import com.selbenex.usecases.looks.DeleteLooksOffline
import com.selbenex.usecases.looks.DeleteLooksOnline
import com.selbenex.usecases.looks.GetLook
import com.selbenex.usecases.looks.GetRelatedAlbums
import com.selbenex.usecases.looks.GetRelatedLooks
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `LookDetailUiModule$$ModuleAdapter` : ModuleAdapter<LookDetailUiModule>(LookDetailUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * Called to collect the bindings declared by the {@code module}.
     */
    override fun getBindings(allBindings: BindingsGroup, module: LookDetailUiModule) {
        // Each key is exactly the string that adapters pass to requestBinding, so renaming a key
        // here means renaming it at every call site that requests it. All fourteen adapters
        // receive the same module instance, so its lookId, albumId, driver and row reach every
        // object they build.
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.presenters.looks.detail.LookDetailScreenPresenter",
                        ProvidePresenterProvidesAdapter(module))
        // The base presenter is registered under the interface key LooksPresenter<PaginatedParams,
        // LooksError, LooksResponse>, not under LookDetailBasePresenter. Consumers must request
        // the interface with exactly these type arguments, in this order and with these package
        // names.
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.presenters.looks.LooksPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
                        ProvidesBasePresenterProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter",
                        ProvidesHeaderPresenterProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter",
                        ProvidesRelatedAlbumsPresenterProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter",
                        ProvidesRelatedEnsemblesPresenterProvidesAdapter(module))
        // LookDetailScreenView depends on the six view bindings registered after it, so all six
        // keys must stay present in the graph for the screen view to link.
        allBindings
                .contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailScreenView",
                        ProvideViewProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailUserView", ProvideHeaderViewProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailLookInfoView",
                        ProvidesLooksViewProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.detail.ui.views.LookDetailEnsemblesView",
                        ProvideEnsemblesViewProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.detail.ui.views.LookDetailRelatedAlbumsView",
                        ProvideRelatedAlbumsViewProvidesAdapter(module))
        // The LookDetailGridView key is served by provideGridView, while the
        // LookDetailConfigurationView key below is served by providesBaseView. The adapter names
        // follow the method names, not the types they build.
        allBindings
                .contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailGridView",
                        ProvideGridViewProvidesAdapter(module))
        allBindings
                .contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailConfigurationView",
                        ProvidesBaseViewProvidesAdapter(module))
        // providesBaseView builds its preloader by calling provideImagePreloader directly, not
        // through this binding. A change to this binding therefore affects only preloaders that
        // are obtained from the graph.
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.common.ui.preloaders.ChicImagePreloader",
                        ProvideImagePreloaderProvidesAdapter(module))
        // Only the Ensemble element handler is contributed by this module. The
        // ElementHandler<Look> key, which the grid and configuration view adapters request, has to
        // be bound by another module in the graph.
        allBindings
                .contributeProvidesBinding(
                        "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
                        ProvideElementHandlerForEnsemblesProvidesAdapter(module))
    }

    /**
     * Builds LookDetailScreenPresenter from the four sub-presenters. The ProvidesBinding arguments
     * are the key, false for a non-singleton binding, and the module class and method names that
     * identify this provider in diagnostics. Because the binding is not a singleton and the module
     * method constructs a new object, each get returns a fresh presenter.
     */
    class ProvidePresenterProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailScreenPresenter>("com.selbenex.presenters.looks.detail.LookDetailScreenPresenter",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "providePresenter") {
        /**
         * These fields are filled only by attach, and Kotlin throws
         * UninitializedPropertyAccessException if get reads one before attach has run.
         */
        private lateinit var basePresenter: Binding<LooksPresenter<PaginatedParams, LooksError, LooksResponse>>
        private lateinit var headerPresenter: Binding<LookDetailHeaderPresenter>
        private lateinit var relatedAlbumsPresenter: Binding<LookDetailRelatedAlbumsPresenter>
        private lateinit var relatedEnsemblesPresenter: Binding<LookDetailEnsemblesPresenter>

        init {
            // Marks this binding as part of a library module, matching library = true on the
            // module, so it is not flagged when no injection point uses it.
            setLibrary(true)

        }

        /**
         * The Linker calls attach while it resolves the graph. Each requestBinding passes
         * LookDetailUiModule as the class that requires the key, and this class's loader to load
         * the key's type. The unchecked casts hold only as long as each key string names the same
         * type as the field it is stored in.
         */
        override fun attach(linker: Linker) {
            // This key must equal the one under which ProvidesBasePresenterProvidesAdapter is
            // contributed, type arguments included.
            basePresenter = linker.requestBinding(
                    "com.selbenex.presenters.looks.LooksPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LooksPresenter<PaginatedParams, LooksError, LooksResponse>>
            headerPresenter = linker.requestBinding(
                    "com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailHeaderPresenter>
            relatedAlbumsPresenter = linker.requestBinding(
                    "com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailRelatedAlbumsPresenter>
            relatedEnsemblesPresenter = linker.requestBinding(
                    "com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailEnsemblesPresenter>
        }

        /**
         * Every call runs each dependency's get in argument order, so building one screen
         * presenter also builds its four sub-presenters through their own adapters.
         */
        override fun get(): LookDetailScreenPresenter {
            return module.providePresenter(basePresenter.get(), headerPresenter.get(),
                    relatedAlbumsPresenter.get(), relatedEnsemblesPresenter.get())
        }
    }

    /**
     * Binds the generic LooksPresenter type. The module returns a LookDetailBasePresenter built
     * from these two dependencies, with lookId added by the module itself.
     */
    class ProvidesBasePresenterProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LooksPresenter<PaginatedParams,
            LooksError, LooksResponse>>("com.selbenex.presenters.looks.LooksPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.detail.injection.LookDetailUiModule", "providesBasePresenter"
    ) {
        private lateinit var bus: Binding<Bus>
        private lateinit var getRelatedLooks: Binding<GetRelatedLooks>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // The Bus is requested under the Local qualifier. An unqualified Bus key, or a Bus
            // under another name, would resolve to a different binding.
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Bus>
            getRelatedLooks = linker.requestBinding(
                    "com.selbenex.usecases.looks.GetRelatedLooks",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetRelatedLooks>
        }

        /**
         * Both dependencies are fetched again on every call, so each base presenter gets whatever
         * their bindings return at that moment.
         */
        override fun get(): LooksPresenter<PaginatedParams, LooksError, LooksResponse> {
            return module.providesBasePresenter(bus.get(), getRelatedLooks.get())
        }
    }

    /**
     * Resolves nine dependencies for providesHeaderPresenter. The module adds lookId and albumId,
     * and the header presenter is the only object in this module that receives albumId.
     */
    class ProvidesHeaderPresenterProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailHeaderPresenter>("com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "providesHeaderPresenter") {
        private lateinit var bus: Binding<Bus>
        /**
         * deletionBus is a Postable under the "Delete looks" qualifier, a separate key from the
         * Local Bus and from the Local Postable that the view adapters use.
         */
        private lateinit var deletionBus: Binding<Postable>
        private lateinit var getLook: Binding<GetLook>
        /**
         * Both deletion use cases are bound here, although the module passes only one of them on
         * to the presenter.
         */
        private lateinit var deleteLooksOffline: Binding<DeleteLooksOffline>
        private lateinit var deleteLooksOnline: Binding<DeleteLooksOnline>
        private lateinit var appIndexer: Binding<AppIndexer>
        private lateinit var logger: Binding<Logger>
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Bus>
            deletionBus = linker.requestBinding(
                    "@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Postable>
            getLook = linker.requestBinding("com.selbenex.usecases.looks.GetLook",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetLook>
            deleteLooksOffline = linker.requestBinding(
                    "com.selbenex.usecases.looks.DeleteLooksOffline",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<DeleteLooksOffline>
            deleteLooksOnline = linker.requestBinding(
                    "com.selbenex.usecases.looks.DeleteLooksOnline",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<DeleteLooksOnline>
            appIndexer = linker.requestBinding("com.selbenex.common.interfaces.AppIndexer",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<AppIndexer>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Logger>
            features = linker.requestBinding("com.selbenex.common.interfaces.Features",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<OfflineJobs>
        }

        /**
         * get obtains both DeleteLooksOffline and DeleteLooksOnline before calling the module,
         * because the choice between them is made inside providesHeaderPresenter. For example,
         * with features.offlineEnabled true, the online use case is still obtained but is not
         * handed to the presenter.
         */
        override fun get(): LookDetailHeaderPresenter {
            return module.providesHeaderPresenter(bus.get(), deletionBus.get(), getLook.get(),
                    deleteLooksOffline.get(), deleteLooksOnline.get(), appIndexer.get(),
                    logger.get(), features.get(), offlineJobs.get())
        }
    }

    /**
     * Needs only GetRelatedAlbums from the graph. The module supplies lookId.
     */
    class ProvidesRelatedAlbumsPresenterProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailRelatedAlbumsPresenter>("com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "providesRelatedAlbumsPresenter") {
        private lateinit var getRelatedAlbums: Binding<GetRelatedAlbums>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            getRelatedAlbums = linker.requestBinding("com.selbenex.usecases.looks.GetRelatedAlbums",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetRelatedAlbums>
        }

        /**
         * Each call returns a new presenter, because the module method constructs one and the
         * binding is not a singleton.
         */
        override fun get(): LookDetailRelatedAlbumsPresenter {
            return module.providesRelatedAlbumsPresenter(getRelatedAlbums.get())
        }
    }

    /**
     * Resolves seven dependencies for providesRelatedEnsemblesPresenter. The module adds lookId
     * and row itself.
     */
    class ProvidesRelatedEnsemblesPresenterProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailEnsemblesPresenter>("com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "providesRelatedEnsemblesPresenter") {
        private lateinit var getLook: Binding<GetLook>
        private lateinit var getEnsembles: Binding<GetRelatedEnsembles>
        private lateinit var getLookRelatedHashtags: Binding<GetLookRelatedHashtags>
        /**
         * The field takes its name from the module parameter, not from its type. It holds the
         * GetHashtagLooks binding.
         */
        private lateinit var getLooksFromQuery: Binding<GetHashtagLooks>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var userPreferences: Binding<UserPreferences>
        /**
         * Resources is requested here, but the module passes on only
         * resources.getColorEquivalencies(), never the Resources object itself.
         */
        private lateinit var resources: Binding<Resources>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            getLook = linker.requestBinding("com.selbenex.usecases.looks.GetLook",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetLook>
            getEnsembles = linker.requestBinding(
                    "com.selbenex.usecases.detail.GetRelatedEnsembles",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetRelatedEnsembles>
            getLookRelatedHashtags = linker.requestBinding(
                    "com.selbenex.usecases.analytics.GetLookRelatedHashtags",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetLookRelatedHashtags>
            getLooksFromQuery = linker.requestBinding(
                    "com.selbenex.usecases.search.GetHashtagLooks",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<GetHashtagLooks>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Analytics>
            userPreferences = linker.requestBinding(
                    "com.selbenex.common.interfaces.UserPreferences",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<UserPreferences>
            resources = linker.requestBinding("android.content.res.Resources",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Resources>
        }

        /**
         * The arguments follow the module method's parameter order exactly. Reordering them would
         * either fail to compile or pass values of the same type into the wrong parameter.
         */
        override fun get(): LookDetailEnsemblesPresenter {
            return module.providesRelatedEnsemblesPresenter(getLook.get(), getEnsembles.get(),
                    getLookRelatedHashtags.get(), getLooksFromQuery.get(), analytics.get(),
                    userPreferences.get(), resources.get())
        }
    }

    /**
     * Assembles the screen view from the six section views. Each field's key must match a key
     * contributed in getBindings, or linking this adapter fails.
     */
    class ProvideViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailScreenView>("com.selbenex.detail.ui.views.LookDetailScreenView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideView") {
        private lateinit var configurationView: Binding<LookDetailConfigurationView>
        /**
         * baseView holds the LookDetailGridView binding, and the configuration view is kept in
         * configurationView. provideView receives them in that order, as its first and second
         * arguments.
         */
        private lateinit var baseView: Binding<LookDetailGridView>
        private lateinit var userView: Binding<LookDetailUserView>
        private lateinit var looksView: Binding<LookDetailLookInfoView>
        private lateinit var relatedAlbumsView: Binding<LookDetailRelatedAlbumsView>
        private lateinit var ensemblesView: Binding<LookDetailEnsemblesView>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // This key resolves to the singleton binding. Every screen view built from one graph
            // therefore shares a single LookDetailConfigurationView, while the other five views
            // are built anew on each call.
            configurationView = linker.requestBinding(
                    "com.selbenex.detail.ui.views.LookDetailConfigurationView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailConfigurationView>
            baseView = linker.requestBinding("com.selbenex.detail.ui.views.LookDetailGridView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailGridView>
            userView = linker.requestBinding("com.selbenex.detail.ui.views.LookDetailUserView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailUserView>
            looksView = linker.requestBinding("com.selbenex.detail.ui.views.LookDetailLookInfoView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailLookInfoView>
            relatedAlbumsView = linker.requestBinding(
                    "com.selbenex.detail.ui.views.LookDetailRelatedAlbumsView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailRelatedAlbumsView>
            ensemblesView = linker.requestBinding(
                    "com.selbenex.detail.ui.views.LookDetailEnsemblesView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<LookDetailEnsemblesView>
        }

        /**
         * Building one screen view calls get on six view bindings. Five of them construct new
         * views, and the configuration view binding returns its cached instance after the first
         * call.
         */
        override fun get(): LookDetailScreenView {
            return module.provideView(configurationView.get(), baseView.get(), userView.get(),
                    looksView.get(), relatedAlbumsView.get(), ensemblesView.get())
        }
    }

    /**
     * Resolves seven dependencies for provideHeaderView, and the module appends driver as the last
     * constructor argument of LookDetailUserView.
     */
    class ProvideHeaderViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailUserView>("com.selbenex.detail.ui.views.LookDetailUserView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideHeaderView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var toolbarPresenter: Binding<ToolbarPresenter>
        private lateinit var time: Binding<Time>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // This Local key names Postable, not Bus, so it is a separate binding from the Local
            // Bus that the presenter adapters request.
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Resources>
            fragmentManager = (linker.requestBinding(
                    "com.selbenex.common.ui.controllers.ChicFragmentManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            userPreferences = linker.requestBinding(
                    "com.selbenex.common.interfaces.UserPreferences",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<UserPreferences>
            toolbarPresenter = (linker.requestBinding(
                    "com.selbenex.common.ui.presenters.ToolbarPresenter",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
            time = (linker.requestBinding("com.selbenex.common.utils.Time",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<Time>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * The values are passed in the module method's parameter order, starting with the Local
         * Postable.
         */
        override fun get(): LookDetailUserView {
            return module.provideHeaderView(bus.get(), resources.get(), fragmentManager.get(),
                    userPreferences.get(), toolbarPresenter.get(), time.get(), analytics.get())
        }
    }

    /**
     * Resolves the look info view's dependencies. Unlike the other view adapters, its bus is the
     * Bus under the Reporting qualifier.
     */
    class ProvidesLooksViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailLookInfoView>("com.selbenex.detail.ui.views.LookDetailLookInfoView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "providesLooksView") {
        private lateinit var bus: Binding<Bus>
        private lateinit var resources: Binding<Resources>
        private lateinit var images: Binding<Images>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // Reporting, not Local, is the qualifier here. Changing it here without changing it in
            // providesLooksView would give the two different keys.
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Reporting)/com.selbenex.common.interfaces.Bus",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Bus>
            resources = linker.requestBinding("android.content.res.Resources",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Resources>
            images = linker.requestBinding("com.selbenex.common.utils.Images",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Images>
            fragmentManager = (linker.requestBinding(
                    "com.selbenex.common.ui.controllers.ChicFragmentManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            userPreferences = linker.requestBinding(
                    "com.selbenex.common.interfaces.UserPreferences",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<UserPreferences>
        }

        /**
         * The module adds driver, so the returned view carries the value the module was
         * constructed with.
         */
        override fun get(): LookDetailLookInfoView {
            return module.providesLooksView(bus.get(), resources.get(), images.get(),
                    fragmentManager.get(), userPreferences.get())
        }
    }

    class ProvidesBaseViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailConfigurationView>("com.selbenex.detail.ui.views.LookDetailConfigurationView",
            true, "com.selbenex.detail.injection.LookDetailUiModule", "providesBaseView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        /**
         * The same handler supplies its list to the image preloader inside providesBaseView, and
         * the handler itself goes to LookDetailConfigurationView.
         */
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        /**
         * glide and images are resolved here only so that providesBaseView can forward them to
         * provideImagePreloader. The configuration view does not receive them directly.
         */
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        /**
         * The module combines eventListener with the Local Postable, through
         * eventListener.setBus(bus), before building the paginated scroll listener.
         */
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var helperView: Binding<ErrorHelperView>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Resources>
            elementHandler = linker.requestBinding(
                    "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<ElementHandler<Look>>
            layoutManagerProvider = (linker.requestBinding(
                    "com.selbenex.common.ui.components.LayoutManagerProvider",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Images>
            eventListener = (linker.requestBinding(
                    "com.selbenex.common.ui.listeners.PostEventListener",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding(
                    "com.selbenex.common.ui.components.ErrorHelperView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * Because of the singleton flag, the module method runs at most once for each graph that
         * links this binding.
         */
        override fun get(): LookDetailConfigurationView {
            return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(),
                    layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(),
                    helperView.get())
        }
    }

    /**
     * Registered under the LookDetailGridView key, which provideView consumes as its baseView
     * argument. The module adds lookId.
     */
    class ProvideGridViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailGridView>("com.selbenex.detail.ui.views.LookDetailGridView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideGridView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var elementHandler: Binding<ElementHandler<Look>>
        private lateinit var helperView: Binding<ErrorHelperView>
        /**
         * HeartBeatScrollListener, Display and ErrorHelperView are not provided by this module and
         * must be bound elsewhere in the graph.
         */
        private lateinit var heartBeatScrollListener: Binding<HeartBeatScrollListener>
        private lateinit var display: Binding<Display>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding(
                    "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<ElementHandler<Look>>
            helperView = (linker.requestBinding(
                    "com.selbenex.common.ui.components.ErrorHelperView",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            heartBeatScrollListener = (linker.requestBinding(
                    "com.selbenex.common.ui.listeners.HeartBeatScrollListener",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
            display = (linker.requestBinding("com.selbenex.common.utils.Display",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<Display>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Analytics>
        }

        /**
         * A new grid view is returned on every call, because this binding is not a singleton.
         */
        override fun get(): LookDetailGridView {
            return module.provideGridView(bus.get(), elementHandler.get(), helperView.get(),
                    heartBeatScrollListener.get(), display.get(), analytics.get())
        }
    }

    /**
     * Needs only the fragment manager from the graph. lookId and driver come from the module.
     */
    class ProvideRelatedAlbumsViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailRelatedAlbumsView>("com.selbenex.detail.ui.views.LookDetailRelatedAlbumsView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideRelatedAlbumsView") {
        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            fragmentManager = (linker.requestBinding(
                    "com.selbenex.common.ui.controllers.ChicFragmentManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        /**
         * Each call builds a new related-albums view from the module's lookId and driver.
         */
        override fun get(): LookDetailRelatedAlbumsView {
            return module.provideRelatedAlbumsView(fragmentManager.get())
        }
    }

    /**
     * Depends on the ElementHandler<Ensemble> binding contributed by this same module, so linking
     * this adapter also links ProvideElementHandlerForEnsemblesProvidesAdapter.
     */
    class ProvideEnsemblesViewProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<LookDetailEnsemblesView>("com.selbenex.detail.ui.views.LookDetailEnsemblesView",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideEnsemblesView") {
        private lateinit var bus: Binding<Bus>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var elementHandler: Binding<ElementHandler<Ensemble>>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Bus>
            fragmentManager = (linker.requestBinding(
                    "com.selbenex.common.ui.controllers.ChicFragmentManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            // The element handler binding is not a singleton, so each ensembles view gets a new
            // handler with its own one-item placeholder list.
            elementHandler = linker.requestBinding(
                    "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<ElementHandler<Ensemble>>
        }

        /**
         * The bus, fragment manager and handler are passed on unchanged, and the module adds
         * nothing of its own.
         */
        override fun get(): LookDetailEnsemblesView {
            return module.provideEnsemblesView(bus.get(), fragmentManager.get(),
                    elementHandler.get())
        }
    }

    /**
     * Builds a preloader from the graph's unqualified List<Renderable>. By contrast, the preloader
     * made inside providesBaseView uses the Look element handler's list.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideImagePreloader") {
        private lateinit var resources: Binding<Resources>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var images: Binding<Images>
        private lateinit var renderables: Binding<List<Renderable>>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Images>
            // The key is written with java.util.List, the Java type that Kotlin's List maps to, so
            // whichever module provides the renderables must bind exactly that generic type.
            renderables = (linker.requestBinding(
                    "java.util.List<com.belnero.brender.components.Renderable>",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * Each call builds a new preloader, with a new model provider and size provider inside it.
         */
        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(resources.get(), glide.get(), images.get(),
                    renderables.get())
        }
    }

    /**
     * Builds the ensemble element handler from the Local Bus and a ChicRendererFactory, which the
     * module passes to the recycler adapter.
     */
    class ProvideElementHandlerForEnsemblesProvidesAdapter(private val module: LookDetailUiModule) : ProvidesBinding<ElementHandler<Ensemble>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
            false, "com.selbenex.detail.injection.LookDetailUiModule", "provideElementHandlerForEnsembles") {
        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory",
                    LookDetailUiModule::class.java,
                    javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        /**
         * Each call creates a fresh placeholder list and a fresh adapter around it.
         */
        override fun get(): ElementHandler<Ensemble> {
            return module.provideElementHandlerForEnsembles(bus.get(), factory.get())
        }
    }

    /**
     * Holds the constant arrays passed to the ModuleAdapter constructor.
     */
    companion object {
        /**
         * The "members/" prefix marks a key for injecting the fields of LookDetailFragment, rather
         * than for constructing a LookDetailFragment.
         */
        private val INJECTS = arrayOf("members/com.selbenex.detail.ui.fragments.LookDetailFragment")
        /**
         * Both arrays are empty: the module declares no static injections and includes no other
         * modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<out Any?>?>()
        private val INCLUDES = arrayOf<Class<out Any?>?>()
    }
}
