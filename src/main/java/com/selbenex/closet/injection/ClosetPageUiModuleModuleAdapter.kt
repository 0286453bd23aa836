/*
 * Registers each provides method of ClosetPageUiModule with Dagger 1's object graph as a
 * ProvidesBinding under a string key. getBindings contributes one adapter per method. The linker
 * then calls each adapter's attach, which resolves its dependencies by key into Binding fields.
 * Only after that does get call the matching module method with the values those bindings return.
 * The constructor arguments name ClosetPageFragment's members-injection key as the injectable type
 * and list no static injections and no included modules. They also mark the module as not
 * overriding, incomplete and a library.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.closet.ui.views.ClosetPageDeletionView
import com.selbenex.closet.ui.views.ClosetPageModificationsView
import com.selbenex.closet.ui.views.ClosetPageScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import com.selbenex.presenters.closet.ClosetPageDeletionPresenter
import com.selbenex.presenters.closet.ClosetPageModificationsPresenter
import com.selbenex.presenters.closet.ClosetPageScreenPresenter
import com.selbenex.responses.closet.ClosetResponse
import com.selbenex.usecases.closet.DeleteGarments
import com.selbenex.usecases.closet.GetGarmentsByCategory
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of modules and provides method implementations using earlier-generated factories.
 */
class `ClosetPageUiModule$$ModuleAdapter` : ModuleAdapter<ClosetPageUiModule>(ClosetPageUiModule::class.java, arrayOf("members/com.selbenex.closet.ui.fragments.ClosetPageFragment"), arrayOfNulls(
        0), false, arrayOfNulls(0), false, true) {
    /**
     * Each contributed key must match, character for character, the key other bindings request.
     * Changing a type name or its generic arguments here without changing the requesting strings
     * breaks linking.
     */
    override fun getBindings(group: BindingsGroup,
                             module: ClosetPageUiModule?) {
        // Keys are bare fully qualified class names because none of the provides methods carries
        // @Named on its return type.
        group.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetPageScreenPresenter", ProvidePresenterProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetGridPresenter", ProvideGridPresenterProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetPageDeletionPresenter", ProvideDeletePresenterProvidesAdapter(
                module))
        // Generic types are keyed with their full type arguments, so only a request for exactly
        // this Paginator parameterization resolves to it.
        group.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.ClosetResponse>", ProvidePaginatorProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetPageModificationsPresenter", ProvideModificationsPresenterProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetPageScreenView", ProvideViewProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", ProvidesBaseViewProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetPageDeletionView", ProvideDeletionViewProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetPageModificationsView", ProvideModificationsViewProvidesAdapter(
                module))
        group.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(
                module))
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvidePresenterProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageScreenPresenter?>("com.selbenex.presenters.closet.ClosetPageScreenPresenter", false, "com.selbenex.closet.injection.ClosetPageUiModule", "providePresenter") {
        /**
         * Each field holds the binding for one dependency and stays null until attach reaches it.
         */
        private var bus: Binding<Bus>? = null
        private var closetBus: Binding<Postable>? = null
        private var gridPresenter: Binding<ClosetGridPresenter>? = null
        private var deletePresenter: Binding<ClosetPageDeletionPresenter>? = null
        private var selectionPresenter: Binding<SelectablePresenter>? = null
        private var modificationsPresenter: Binding<ClosetPageModificationsPresenter>? = null
        /**
         * A null from requestBinding means that dependency is not linked yet. The elvis return
         * then stops attach before the unchecked cast and leaves the later fields null, and the
         * linker calls attach again once it can.
         */
        override fun attach(linker: Linker) {
            // Qualified keys prefix the type with the @Named annotation text, so a "Local" and a
            // "Catalog" binding of the same type resolve separately.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            closetBus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            gridPresenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetGridPresenter", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetGridPresenter>
            deletePresenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetPageDeletionPresenter", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageDeletionPresenter>
            selectionPresenter = (linker.requestBinding("com.selbenex.presenters.SelectablePresenter", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectablePresenter>
            modificationsPresenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetPageModificationsPresenter", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageModificationsPresenter>
        }

        /**
         * Relies on attach having filled every field and on a non-null module; otherwise the !!
         * operators throw NullPointerException. The false singleton flag in this class's
         * constructor leaves the binding unscoped, so each get builds a new presenter.
         */
        override fun get(): ClosetPageScreenPresenter? {
            return module!!.providePresenter(bus!!.get(), closetBus!!.get(), gridPresenter!!.get(), deletePresenter!!.get(), selectionPresenter!!.get(), modificationsPresenter!!.get())
        }

        /**
         * setLibrary(true) marks the binding as library so Dagger does not report it as unused
         * when the graph is validated.
         */
        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideGridPresenterProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetGridPresenter?>("com.selbenex.presenters.closet.ClosetGridPresenter", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideGridPresenter") {
        private var bus: Binding<Bus>? = null
        private var getElements: Binding<Paginator<PaginatedParams, BaseError, ClosetResponse>>? = null
        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            // Requests the same Paginator key that getBindings contributes, so every grid
            // presenter receives the singleton from ProvidePaginatorProvidesAdapter.
            getElements = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.ClosetResponse>", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, BaseError, ClosetResponse>>
        }

        /**
         * Passes the bus first and the paginator second, matching provideGridPresenter's parameter
         * order; the category is added inside the module.
         */
        override fun get(): ClosetGridPresenter? {
            return module!!.provideGridPresenter(bus!!.get(), getElements!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideDeletePresenterProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageDeletionPresenter?>("com.selbenex.presenters.closet.ClosetPageDeletionPresenter", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideDeletePresenter") {
        private var bus: Binding<Bus>? = null
        private var deleteGarments: Binding<DeleteGarments>? = null
        override fun attach(linker: Linker) {
            // Uses the "Catalog" qualifier, whereas the grid adapter asks for "Local"; changing
            // either string moves that presenter onto another bus binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            deleteGarments = (linker.requestBinding("com.selbenex.usecases.closet.DeleteGarments", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<DeleteGarments>
        }

        override fun get(): ClosetPageDeletionPresenter? {
            // Passes the bus first and DeleteGarments second, matching provideDeletePresenter's
            // parameters; the category is added inside the module.
            return module!!.provideDeletePresenter(bus!!.get(), deleteGarments!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvidePaginatorProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<Paginator<PaginatedParams, BaseError, ClosetResponse>?>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.ClosetResponse>", true, "com.selbenex.closet.injection.ClosetPageUiModule", "providePaginator") {
        /**
         * The only dependency is the use case that the Paginator wraps.
         */
        private var getClosetGarments: Binding<GetGarmentsByCategory>? = null
        override fun attach(linker: Linker) {
            getClosetGarments = (linker.requestBinding("com.selbenex.usecases.closet.GetGarmentsByCategory", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetGarmentsByCategory>
        }

        /**
         * The true singleton flag in this class's constructor makes the graph cache the first
         * result, so this module method runs at most once per graph.
         */
        override fun get(): Paginator<PaginatedParams, BaseError, ClosetResponse>? {
            return module!!.providePaginator(getClosetGarments!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideModificationsPresenterProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageModificationsPresenter?>("com.selbenex.presenters.closet.ClosetPageModificationsPresenter", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideModificationsPresenter") {
        private var bus: Binding<Bus>? = null
        override fun attach(linker: Linker) {
            // Only a "Catalog" bus is needed; the category comes from the module.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        }

        override fun get(): ClosetPageModificationsPresenter? {
            return module!!.provideModificationsPresenter(bus!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideViewProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageScreenView?>("com.selbenex.closet.ui.views.ClosetPageScreenView", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideView") {
        /**
         * Field names mirror provideView's parameters, and get passes them in that same order.
         */
        private var bus: Binding<Bus>? = null
        private var configuration: Binding<CatalogPageConfigurationView>? = null
        private var grid: Binding<ClosetGridPresenter.View>? = null
        private var selectionView: Binding<SelectableView>? = null
        private var deletionView: Binding<ClosetPageDeletionView>? = null
        private var modificationsView: Binding<ClosetPageModificationsView>? = null
        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            configuration = (linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogPageConfigurationView>
            // Nested types are keyed by their binary name with a $ (escaped here inside a Kotlin
            // string). The key for ClosetGridPresenter.View must therefore read
            // ClosetGridPresenter$View to match the binding that supplies it.
            grid = (linker.requestBinding("com.selbenex.presenters.closet.ClosetGridPresenter\$View", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetGridPresenter.View>
            selectionView = (linker.requestBinding("com.selbenex.common.ui.views.SelectableView", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectableView>
            deletionView = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetPageDeletionView", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageDeletionView>
            modificationsView = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetPageModificationsView", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageModificationsView>
        }

        /**
         * Every request for the screen view builds a new one. The configuration view comes from a
         * singleton binding, so all screen views in one graph share it.
         */
        override fun get(): ClosetPageScreenView? {
            return module!!.provideView(bus!!.get(), configuration!!.get(), grid!!.get(), selectionView!!.get(), deletionView!!.get(), modificationsView!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvidesBaseViewProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<CatalogPageConfigurationView?>("com.selbenex.closet.ui.views.CatalogPageConfigurationView", true, "com.selbenex.closet.injection.ClosetPageUiModule", "providesBaseView") {
        /**
         * This bus is the "Local" Postable, which is a different key from the "Local" Bus that the
         * presenters request.
         */
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Garment>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var eventListener: Binding<PostEventListener>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        /**
         * Eight dependencies are resolved in order. If any one is not yet linked, the rest are not
         * requested on this pass.
         */
        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            // The ElementHandler key carries its Garment type argument, and the deletion and
            // modifications view adapters request the identical string.
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * The true flag in this class's constructor makes this a singleton, so the module method
         * runs once per graph. The scroll listener and preloader built inside it live as long as
         * the graph.
         */
        override fun get(): CatalogPageConfigurationView? {
            return module!!.providesBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideDeletionViewProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageDeletionView?>("com.selbenex.closet.ui.views.ClosetPageDeletionView", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideDeletionView") {
        private var elementHandler: Binding<ElementHandler<Garment>>? = null
        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
        }

        /**
         * Each call builds a new deletion view around whatever ElementHandler the graph returns
         * for that key.
         */
        override fun get(): ClosetPageDeletionView? {
            return module!!.provideDeletionView(elementHandler!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideModificationsViewProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ClosetPageModificationsView?>("com.selbenex.closet.ui.views.ClosetPageModificationsView", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideModificationsView") {
        /**
         * Mirrors the deletion view adapter, differing only in the module method that get calls.
         */
        private var elementHandler: Binding<ElementHandler<Garment>>? = null
        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
        }

        override fun get(): ClosetPageModificationsView? {
            return module!!.provideModificationsView(elementHandler!!.get())
        }

        init {
            setLibrary(true)
        }
    }

    /**
     * Provides factories ready to build injectables using implement provide methods on the
     * provided module.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: ClosetPageUiModule?) : ProvidesBinding<ChicImagePreloader?>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.closet.injection.ClosetPageUiModule", "provideImagePreloader") {
        /**
         * This standalone preloader binding is separate from the one providesBaseView builds for
         * itself, which uses elementHandler.list instead of these bindings.
         */
        private var resources: Binding<Resources>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var renderables: Binding<List<Renderable>>? = null
        override fun attach(linker: Linker) {
            resources = (linker.requestBinding("android.content.res.Resources", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            images = (linker.requestBinding("com.selbenex.common.utils.Images", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            // List<Renderable> is keyed as java.util.List with its type argument, so something in
            // the graph must bind that exact key for linking to finish.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ClosetPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * Each call creates a new ChicImagePreloader; the size provider and the value 10 are set
         * inside provideImagePreloader.
         */
        override fun get(): ChicImagePreloader? {
            return module!!.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), renderables!!.get())
        }

        /**
         * As with every adapter here, the binding is flagged as library.
         */
        init {
            setLibrary(true)
        }
    }
}
