/*
 * Registers the provider methods of ShopProductsUiModule with the Dagger runtime by string key
 * rather than by reflection. getBindings adds one ProvidesBinding per @Provides method, ten in
 * all, each keyed by the full name of its return type. Every binding follows the same order: the
 * linker first calls attach, which looks up the dependency bindings by key; afterwards get()
 * resolves those dependencies and calls the matching module method. Keys must match character for
 * character between getBindings and every requestBinding, including the @Named(value=Local) prefix
 * on qualified types. Only the ElementHandler binding is singleton; all other bindings create a
 * new object on each get().
 */
package com.selbenex.discover.injection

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

/** A manager of modules and provides type mappings. */
public class `ShopProductsUiModule$$ModuleAdapter` : ModuleAdapter<ShopProductsUiModule> {
  companion object {
    /**
     * The members/ prefix marks a members-injection key for this fragment class, the single entry
     * point listed.
     */
    private val INJECTS: Array<String?> = arrayOf(
      "members/com.selbenex.discover.ui.fragments.SliderProductsFragment"
    )
    /**
     * No static injections and no included modules, so any dependency this module does not provide
     * has to come from other modules in the graph.
     */
    private val STATIC_INJECTIONS: Array<Class<*>?> = arrayOf()
    private val INCLUDES: Array<Class<*>?> = arrayOf()
  }

  /**
   * complete = false lets this module depend on bindings it does not provide, such as GetProducts
   * and Resources; library = true tolerates bindings that no entry point uses; overrides = false
   * means these bindings cannot replace others with the same key.
   */
  public constructor() : super(ShopProductsUiModule::class.java, INJECTS, STATIC_INJECTIONS,
      false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/)

  /**
   * Registers the `@Provides` bindings of the given module in the group.
   */
  override fun getBindings(
    map: BindingsGroup,
    module: ShopProductsUiModule
  ) {
    // Each key string is the type's full name, with generic arguments written out, so it equals
    // what dependants pass to requestBinding.
    map.contributeProvidesBinding("com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter", ProvidePresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.presenters.products.RefreshableProductsPresenter", ProvideRefreshablePresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.presenters.products.ProductsGridPresenter", ProvideBasePresenterProvidesAdapter(module))
    // The Paginator key includes its three type arguments exactly as written in the requests made
    // by the base and refreshable presenter adapters.
    map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", ProvidePaginatorProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.detail.ui.views.RelatedProductsScreenView", ProvideViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.ui.views.ProductsGridView", ProvideGridViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.ui.views.LooksConfigurationView", ProvideBaseViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
    // This key is requested by the grid, refreshable and configuration view adapters; they all
    // receive one instance because this binding is singleton.
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", ProvideElementHandlerProvidesAdapter(module))
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideElementHandler().
   */
  class ProvideElementHandlerProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<ElementHandler<Product>>(
    "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>",
    true,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideElementHandler") {
    /**
     * Filled by attach and read by get(); because the fields are lateinit, calling get() before
     * attach throws.
     */
    private lateinit var bus : Binding<Bus>
    private lateinit var factory : Binding<ChicRendererFactory>

    /**
     * Called by the linker before any get(); each requestBinding names a dependency by key, passes
     * the module class as the requiring class and uses this adapter's class loader.
     */
    public override fun attach(linker : Linker) : Unit {
      // Qualified keys carry the qualifier prefix; this asks for the Bus form of Local, while the
      // view adapters ask for the Postable form, which is a separate key.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      // With ?: return, a null from the linker ends attach early; a plain cast such as the one
      // above throws on null instead, since Binding<Bus> is a non-null type.
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<ChicRendererFactory>
    }

    public override fun get() : ElementHandler<Product> {
      // The second constructor argument true marks this binding singleton, so Dagger keeps the
      // first result and this call builds the placeholder list and adapter once.
      return module.provideElementHandler(bus.get(), factory.get())
    }

    /**
     * Marks the binding as library so it is not reported when nothing in the graph uses it.
     */
    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideImagePreloader().
   */
  class ProvideImagePreloaderProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<ChicImagePreloader>(
    "com.selbenex.common.ui.preloaders.ChicImagePreloader",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideImagePreloader") {
    /**
     * Each field mirrors one parameter of provideImagePreloader, in the order get() passes them.
     */
    private lateinit var resources : Binding<Resources>
    private lateinit var glide : Binding<RequestManager>
    private lateinit var images : Binding<Images>
    private lateinit var renderables : Binding<List<Renderable>>

    public override fun attach(linker : Linker) : Unit {
      resources = linker.requestBinding("android.content.res.Resources", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Resources>
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Images>
      // No binding for List<Renderable> is registered by this module, so it must come from another
      // module in the graph.
      renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<List<Renderable>>
    }

    public override fun get() : ChicImagePreloader {
      // Builds a preloader around whatever List<Renderable> the graph supplies, not around the
      // element handler's list that provideBaseView uses.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideBaseView().
   */
  class ProvideBaseViewProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<LooksConfigurationView>(
    "com.selbenex.common.ui.views.LooksConfigurationView",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideBaseView") {
    /**
     * One field per parameter of provideBaseView, eight in all.
     */
    private lateinit var bus : Binding<Postable>
    private lateinit var resources : Binding<Resources>
    private lateinit var elementHandler : Binding<ElementHandler<Product>>
    private lateinit var layoutManagerProvider : Binding<LayoutManagerProvider>
    private lateinit var glide : Binding<RequestManager>
    private lateinit var images : Binding<Images>
    private lateinit var eventListener : Binding<PostEventListener>
    private lateinit var helperView : Binding<ErrorHelperView>

    public override fun attach(linker : Linker) : Unit {
      // Requests the Postable form of the Local bus, plus the singleton ElementHandler shared with
      // the other views.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Resources>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<ElementHandler<Product>>
      // From here on three lookups use ?: return; if any of them yields null, the fields after it
      // stay unset.
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<LayoutManagerProvider>
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Images>
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<PostEventListener>
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<ErrorHelperView>
    }

    public override fun get() : LooksConfigurationView {
      // The ElementHandler passed here also feeds the preloader, which provideBaseView builds from
      // the handler's list.
      return module.provideBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideGridView().
   */
  class ProvideGridViewProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<ProductsGridView>(
    "com.selbenex.common.ui.views.ProductsGridView",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideGridView") {
    private lateinit var bus : Binding<Postable>
    private lateinit var elementHandler : Binding<ElementHandler<Product>>
    private lateinit var helperView : Binding<ErrorHelperView>

    public override fun attach(linker : Linker) : Unit {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<ElementHandler<Product>>
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ShopProductsUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<ErrorHelperView>
    }

    public override fun get() : ProductsGridView {
      // The module adds its garment and colour slugs inside provideGridView, so only three
      // dependencies come from the graph.
      return module.provideGridView(bus.get(), elementHandler.get(), helperView.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideRefreshableView().
   */
  class ProvideRefreshableViewProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<BaseRefreshableView>(
    "com.selbenex.common.ui.views.BaseRefreshableView",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideRefreshableView") {
    private lateinit var bus : Binding<Postable>
    private lateinit var elementHandler : Binding<ElementHandler<Product>>

    public override fun attach(linker : Linker) : Unit {
      // Uses the same Local Postable key and ElementHandler key as the grid and configuration view
      // adapters.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Product>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<ElementHandler<Product>>
    }

    public override fun get() : BaseRefreshableView {
      return module.provideRefreshableView(bus.get(), elementHandler.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideView().
   */
  class ProvideViewProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<RelatedProductsScreenView>(
    "com.selbenex.detail.ui.views.RelatedProductsScreenView",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideView") {
    private lateinit var configurationView : Binding<LooksConfigurationView>
    private lateinit var baseView : Binding<ProductsGridView>
    private lateinit var refreshableView : Binding<BaseRefreshableView>

    public override fun attach(linker : Linker) : Unit {
      // Depends on the three view bindings above by their declared return types; the grid view is
      // looked up as ProductsGridView, not as its concrete subclass.
      configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<LooksConfigurationView>
      baseView = linker.requestBinding("com.selbenex.common.ui.views.ProductsGridView", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<ProductsGridView>
      refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<BaseRefreshableView>
    }

    public override fun get() : RelatedProductsScreenView {
      // Each get() builds fresh views through these unscoped bindings, while all three still share
      // the singleton ElementHandler.
      return module.provideView(configurationView.get(), baseView.get(), refreshableView.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.providePaginator().
   */
  class ProvidePaginatorProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>(
    "com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "providePaginator") {
    private lateinit var getProducts : Binding<GetProducts>

    public override fun attach(linker : Linker) : Unit {
      // GetProducts has no provider in this module, which the incomplete flag on the module
      // adapter allows.
      getProducts = linker.requestBinding("com.selbenex.usecases.products.GetProducts", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<GetProducts>
    }

    public override fun get() : Paginator<PaginatedParams, ProductsError, ProductsResponse> {
      // Unscoped, so each presenter that asks for a Paginator receives a new one.
      return module.providePaginator(getProducts.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideBasePresenter().
   */
  class ProvideBasePresenterProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<ProductsGridPresenter>(
    "com.selbenex.presenters.products.ProductsGridPresenter",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideBasePresenter") {
    private lateinit var bus : Binding<Bus>
    private lateinit var paginator : Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>

    public override fun attach(linker : Linker) : Unit {
      // Uses the Bus form of the Local key, the same key the element handler adapter requests.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>
    }

    public override fun get() : ProductsGridPresenter {
      return module.provideBasePresenter(bus.get(), paginator.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.provideRefreshablePresenter().
   */
  class ProvideRefreshablePresenterProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<RefreshableProductsPresenter>(
    "com.selbenex.presenters.products.RefreshableProductsPresenter",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "provideRefreshablePresenter") {
    /**
     * Three dependencies, matching the three parameters of provideRefreshablePresenter; the query
     * comes from the module itself.
     */
    private lateinit var bus : Binding<Bus>
    private lateinit var getProducts : Binding<GetProducts>
    private lateinit var paginator : Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>

    public override fun attach(linker : Linker) : Unit {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      getProducts = linker.requestBinding("com.selbenex.usecases.products.GetProducts", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<GetProducts>
      // Same Paginator key as the base presenter, but because the binding is unscoped this
      // presenter gets a separate instance, with GetProducts also passed in directly.
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.ProductsError, com.selbenex.responses.ProductsResponse>", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<Paginator<PaginatedParams, ProductsError, ProductsResponse>>
    }

    public override fun get() : RefreshableProductsPresenter {
      return module.provideRefreshablePresenter(bus.get(), getProducts.get(), paginator.get())
    }

    init { setLibrary(true) }
  }

  /**
   * Provides the Dagger linker with the information required to install
   * the `@Provides` method ShopProductsUiModule.providePresenter().
   */
  class ProvidePresenterProvidesAdapter(private val module: ShopProductsUiModule) : ProvidesBinding<RelatedProductsScreenPresenter>(
    "com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter",
    false,
    "com.selbenex.discover.injection.ShopProductsUiModule",
    "providePresenter") {
    private lateinit var basePresenter : Binding<ProductsGridPresenter>
    private lateinit var refreshablePresenter : Binding<RefreshableProductsPresenter>

    public override fun attach(linker : Linker) : Unit {
      // Resolving these two presenter bindings in turn pulls in their buses, paginators and
      // GetProducts.
      basePresenter = linker.requestBinding("com.selbenex.presenters.products.ProductsGridPresenter", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<ProductsGridPresenter>
      refreshablePresenter = linker.requestBinding("com.selbenex.presenters.products.RefreshableProductsPresenter", ShopProductsUiModule::class.java, javaClass.getClassLoader()) as Binding<RefreshableProductsPresenter>
    }

    public override fun get() : RelatedProductsScreenPresenter {
      // Builds the combined screen presenter from a new base presenter and a new refreshable
      // presenter on each call.
      return module.providePresenter(basePresenter.get(), refreshablePresenter.get())
    }

    init { setLibrary(true) }
  }
}
