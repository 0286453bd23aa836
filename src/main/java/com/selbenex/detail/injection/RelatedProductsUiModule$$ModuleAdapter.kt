/*
 * Registers the ten provider methods of RelatedProductsUiModule with the Dagger 1 runtime graph,
 * with one ProvidesBinding per method, each keyed by the string form of its return type.
 * getBindings hands every binding to the BindingsGroup. The Linker then calls attach on each
 * binding, which looks up the bindings for that method's parameters by the same key strings. Only
 * after attach may get be called: it asks each dependency for a value and passes the values to the
 * module method. The bindings form a tree. The screen presenter rests on the grid and refreshable
 * presenters, which rest on the paginator and GetProducts. The screen view rests on three views
 * that all draw on the singleton ElementHandler.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.ui.views.ProductsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.detail.ui.views.RelatedProductsScreenView
import com.selbenex.errors.search.ProductsError
import com.selbenex.model.Product
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter
import com.selbenex.presenters.products.ProductsGridPresenter
import com.selbenex.presenters.products.RefreshableProductsPresenter
import com.selbenex.responses.ProductsResponse
import com.selbenex.usecases.products.GetProducts
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of modules and provides binding methods.
 */
class `RelatedProductsUiModule$$ModuleAdapter` : ModuleAdapter<RelatedProductsUiModule>(RelatedProductsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * The members/ prefix is Dagger 1's key form for field injection into a class, so a graph
         * built with this module can inject RelatedProductsFragment.
         */
        private val INJECTS = arrayOf("members/com.selbenex.detail.ui.fragments.RelatedProductsFragment")
        /**
         * Both arrays are empty: the module asks for no static injection and includes no other
         * modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * Each adapter keeps the module instance it is given, so get runs the provider method on that
     * instance and sees its constructor values, such as query and the two slugs.
     */
    override fun getBindings(map: BindingsGroup, module: RelatedProductsUiModule): Unit {
        map.contributeProvidesBinding("com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter", ProvidePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.products.RefreshableProductsPresenter", ProvideRefreshablePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.products.ProductsGridPresenter", ProvideBasePresenterProvidesAdapter(module))
        // Generic return types are keyed with their full type arguments, so a consumer must ask
        // for exactly this Paginator parameterisation to be linked to this binding.
        map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", ProvidePaginatorProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.detail.ui.views.RelatedProductsScreenView", ProvideViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.ProductsGridView", ProvideGridViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.LooksConfigurationView", ProvideBaseViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
        // Only this binding passes true as the second ProvidesBinding argument, which marks it as
        // singleton to match the @Singleton on provideElementHandler; the other nine pass false.
        map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * A provides method binding.
     */
    class ProvideElementHandlerProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<ElementHandler<Product>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", true, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideElementHandler") {

        /**
         * Both fields are set by attach, and get dereferences them with !!, so calling get before
         * attach throws a NullPointerException; the same order rule holds for every adapter below.
         */
        private var bus: Binding<Bus>? = null
        private var factory: Binding<ChicRendererFactory>? = null
        /**
         * setLibrary(true) mirrors library = true on the module, so the binding is treated as part
         * of a library module whether or not anything in the graph asks for it.
         */
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            // The @javax.inject.Named(value=Local)/ prefix is how a @Named("Local") qualifier
            // appears in a key, matching the annotated bus parameter of provideElementHandler.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        /**
         * Because this binding is marked singleton, the runtime keeps the first result. The eight
         * placeholders and the renderer adapter are therefore created once per graph, and the same
         * handler reaches every view binding below.
         */
        override fun get(): ElementHandler<Product> {
            return module.provideElementHandler(bus!!.get(), factory!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideImagePreloader") {

        /**
         * There is one field per provideImagePreloader parameter. The List<Renderable> key is not
         * produced by any of the ten bindings in this adapter.
         */
        private var resources: Binding<Resources>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var renderables: Binding<List<Renderable>>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            resources = linker.requestBinding("android.content.res.Resources", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Images>
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * This path builds a preloader only when something in the graph injects
         * ChicImagePreloader. provideBaseView does not go through it; it calls the module method
         * directly.
         */
        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), renderables!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideBaseViewProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<LooksConfigurationView>("com.selbenex.common.ui.views.LooksConfigurationView", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideBaseView") {

        /**
         * These eight fields match provideBaseView's parameters in order. bus is the
         * Local-qualified Postable, which is a different key from the Local Bus that the
         * presenters use.
         */
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Product>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var eventListener: Binding<PostEventListener>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            // This links to the singleton ElementHandler binding, so this view shares one handler
            // with the grid view and the refreshable view.
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Product>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * The argument order must match provideBaseView's signature. The module method then builds
         * its own preloader and scroll listener from these values.
         */
        override fun get(): LooksConfigurationView {
            return module.provideBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideGridViewProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<ProductsGridView>("com.selbenex.common.ui.views.ProductsGridView", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideGridView") {

        /**
         * These are the graph dependencies of provideGridView. The garment and colour slugs it
         * also needs come from the module instance, not from the graph.
         */
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Product>>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Product>>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RelatedProductsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * The declared type is ProductsGridView, but the module method returns a
         * RelatedProductsGridView.
         */
        override fun get(): ProductsGridView {
            return module.provideGridView(bus!!.get(), elementHandler!!.get(), helperView!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideRefreshableViewProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideRefreshableView") {

        /**
         * provideRefreshableView needs only two dependencies: the Local Postable and the shared
         * ElementHandler.
         */
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Product>>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Product>>
        }

        override fun get(): BaseRefreshableView {
            return module.provideRefreshableView(bus!!.get(), elementHandler!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideViewProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<RelatedProductsScreenView>("com.selbenex.detail.ui.views.RelatedProductsScreenView", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideView") {

        /**
         * The field names do not follow the provider names. configurationView holds the
         * LooksConfigurationView binding, and baseView holds the ProductsGridView binding, not the
         * one from provideBaseView.
         */
        private var configurationView: Binding<LooksConfigurationView>? = null
        private var baseView: Binding<ProductsGridView>? = null
        private var refreshableView: Binding<BaseRefreshableView>? = null
        init {
            setLibrary(true)
        }
        /**
         * The keys name the declared return types of provideBaseView, provideGridView and
         * provideRefreshableView, which are the three children of the screen view.
         */
        override fun attach(linker: Linker): Unit {
            configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<LooksConfigurationView>
            baseView = linker.requestBinding("com.selbenex.common.ui.views.ProductsGridView", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<ProductsGridView>
            refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
        }

        /**
         * None of the view bindings is singleton, so each call builds fresh child views; only the
         * ElementHandler inside them is shared.
         */
        override fun get(): RelatedProductsScreenView {
            return module.provideView(configurationView!!.get(), baseView!!.get(), refreshableView!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvidePaginatorProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "providePaginator") {

        /**
         * GetProducts is not produced in this adapter; it is linked from whichever module in the
         * graph binds that key.
         */
        private var getProducts: Binding<GetProducts>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            getProducts = linker.requestBinding("com.selbenex.usecases.products.GetProducts", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<GetProducts>
        }

        /**
         * This binding is not singleton, so every get returns a new Paginator. The grid presenter
         * and the refreshable presenter therefore each receive their own instance.
         */
        override fun get(): Paginator<PaginatedParams, ProductsError, ProductsResponse> {
            return module.providePaginator(getProducts!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideBasePresenterProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<ProductsGridPresenter>("com.selbenex.presenters.products.ProductsGridPresenter", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideBasePresenter") {

        /**
         * The grid presenter needs the Local-qualified Bus and the Paginator binding.
         */
        private var bus: Binding<Bus>? = null
        private var paginator: Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>
        }

        /**
         * The query string the presenter also receives comes from the module instance, not from
         * these bindings.
         */
        override fun get(): ProductsGridPresenter {
            return module.provideBasePresenter(bus!!.get(), paginator!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvideRefreshablePresenterProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<RefreshableProductsPresenter>("com.selbenex.presenters.products.RefreshableProductsPresenter", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "provideRefreshablePresenter") {

        /**
         * This presenter needs GetProducts both directly and through the Paginator, so the same
         * use-case key is reached along two paths from this binding.
         */
        private var bus: Binding<Bus>? = null
        private var getProducts: Binding<GetProducts>? = null
        private var paginator: Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getProducts = linker.requestBinding("com.selbenex.usecases.products.GetProducts", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<GetProducts>
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>
        }

        /**
         * The order bus, getProducts, paginator matches the parameters of
         * provideRefreshablePresenter.
         */
        override fun get(): RefreshableProductsPresenter {
            return module.provideRefreshablePresenter(bus!!.get(), getProducts!!.get(), paginator!!.get())
        }
    }

    /**
     * A provides method binding.
     */
    class ProvidePresenterProvidesAdapter(private val module: RelatedProductsUiModule) : ProvidesBinding<RelatedProductsScreenPresenter>("com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter", false, "com.selbenex.detail.injection.RelatedProductsUiModule", "providePresenter") {

        /**
         * These are the two sub-presenters from which the screen presenter is composed.
         */
        private var basePresenter: Binding<ProductsGridPresenter>? = null
        private var refreshablePresenter: Binding<RefreshableProductsPresenter>? = null
        init {
            setLibrary(true)
        }
        override fun attach(linker: Linker): Unit {
            basePresenter = linker.requestBinding("com.selbenex.presenters.products.ProductsGridPresenter", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<ProductsGridPresenter>
            refreshablePresenter = linker.requestBinding("com.selbenex.presenters.products.RefreshableProductsPresenter", RelatedProductsUiModule::class.java, javaClass.classLoader) as Binding<RefreshableProductsPresenter>
        }

        /**
         * Resolving this root binding builds both sub-presenters, and through them two separate
         * Paginator instances.
         */
        override fun get(): RelatedProductsScreenPresenter {
            return module.providePresenter(basePresenter!!.get(), refreshablePresenter!!.get())
        }
    }

}
