/*
 * Registers nine providing bindings with the Dagger 1 object graph for the related-albums screen,
 * each one forwarding to a @Provides method of RelatedAlbumsUiModule. getBindings hands one
 * adapter per provided type to the BindingsGroup under a string key. The Linker then calls each
 * adapter's attach, which looks up the bindings for that method's parameters by key and keeps them
 * in fields. Later, get reads those fields to call the module method, so attach must have run
 * first or the !! dereferences throw. Keys are plain strings and must match the module's parameter
 * types, generic arguments and @Named qualifiers character for character.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.detail.ui.views.RelatedAlbumsGridView
import com.selbenex.detail.ui.views.RelatedAlbumsScreenView
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.usecases.looks.GetRelatedAlbums
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
public class `RelatedAlbumsUiModule$$ModuleAdapter` : ModuleAdapter<RelatedAlbumsUiModule>(RelatedAlbumsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

  companion object {
    /**
     * Members-injection key for the fragment listed in the module's injects; Dagger 1 marks such
     * keys with the "members/" prefix to tell them apart from provided-type keys.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.detail.ui.fragments.RelatedAlbumsFragment")
    /**
     * Both arrays are empty because the module declares no static injections and includes no other
     * modules.
     */
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }

  override fun getBindings(bindings: BindingsGroup, module: RelatedAlbumsUiModule) {
    bindings.contributeProvidesBinding("com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter", ProvidePresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.presenters.albums.AlbumsGridPresenter", ProvideBasePresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", ProvdeRefreshablePresenterProvidesAdapter(module))
    // A generic key spells out every type argument with ", " separators; the paginator requests in
    // the presenter adapters use this exact string, so changing one without the other leaves the
    // dependency unresolved.
    bindings.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", ProvidePaginatorProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.detail.ui.views.RelatedAlbumsScreenView", ProvideViewProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.detail.ui.views.RelatedAlbumsGridView", ProvideGridViewProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.common.ui.views.LooksConfigurationView", ProvideBaseViewProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
  }

  /**
   * Builds the screen presenter from the grid and refreshable presenters. Neither dependency is
   * scoped, so each get asks the graph for new presenter instances, and those two share the
   * singleton Paginator.
   */
  class ProvidePresenterProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<RelatedAlbumsScreenPresenter>("com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "providePresenter") {
    /**
     * Null until attach runs; filled from the Linker and read only in get.
     */
    private var basePresenter: Binding<AlbumsGridPresenter>? = null
    private var refreshablePresenter: Binding<RefreshableAlbumsPresenter>? = null

    init {
      // Flags the binding as library, so the graph's validation does not report it when nothing in
      // the graph consumes it.
      setLibrary(true)
    }

    /**
     * Resolves each parameter binding by key, naming the module class as the requirer so a missing
     * binding is reported against it; this adapter's class loader is used to load the bound types.
     */
    override fun attach(linker: Linker) {
      basePresenter = linker.requestBinding("com.selbenex.presenters.albums.AlbumsGridPresenter", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<AlbumsGridPresenter>?
      refreshablePresenter = linker.requestBinding("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<RefreshableAlbumsPresenter>?
    }

    override fun get(): RelatedAlbumsScreenPresenter {
      // Arguments follow the parameter order of providePresenter; each dependency's get produces
      // its instance before the module method runs.
      return module.providePresenter(basePresenter!!.get(), refreshablePresenter!!.get())
    }
  }

  /**
   * Supplies the grid presenter, which needs the Local bus, the shared paginator and a logger; the
   * module adds lookId itself.
   */
  class ProvideBasePresenterProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<AlbumsGridPresenter>("com.selbenex.presenters.albums.AlbumsGridPresenter", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideBasePresenter") {
    private var bus: Binding<Bus>? = null
    private var paginator: Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>? = null
    private var logger: Binding<Logger>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The @Named("Local") qualifier on the module parameter becomes the
      // "@javax.inject.Named(value=Local)/" prefix of this key; without the prefix the request
      // would name an unqualified Bus binding instead.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Bus>?
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>?
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Logger>?
    }

    override fun get(): AlbumsGridPresenter {
      // Same paginator key as the refreshable presenter, so with the singleton paginator both
      // presenters receive one instance.
      return module.provideBasePresenter(bus!!.get(), paginator!!.get(), logger!!.get())
    }
  }

  /**
   * The method-name string must match the module method provdeRefreshablePresenter exactly as
   * written there.
   */
  class ProvdeRefreshablePresenterProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<RefreshableAlbumsPresenter>("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provdeRefreshablePresenter") {
    private var bus: Binding<Bus>? = null
    private var getRelatedAlbums: Binding<GetRelatedAlbums>? = null
    private var paginator: Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Requests the same qualified Bus key as the grid presenter adapter, so both presenters get
      // whatever the graph binds to Local.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Bus>?
      getRelatedAlbums = linker.requestBinding("com.selbenex.usecases.looks.GetRelatedAlbums", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<GetRelatedAlbums>?
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>?
    }

    override fun get(): RefreshableAlbumsPresenter {
      // Argument order follows provdeRefreshablePresenter: bus, use case, then paginator.
      return module.provdeRefreshablePresenter(bus!!.get(), getRelatedAlbums!!.get(), paginator!!.get())
    }
  }

  class ProvidePaginatorProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", true, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "providePaginator") {
    /**
     * The use case binding is requested here and in the refreshable presenter adapter, so both the
     * paginator and that presenter are given a GetRelatedAlbums from the graph.
     */
    private var getRelatedAlbums: Binding<GetRelatedAlbums>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      getRelatedAlbums = linker.requestBinding("com.selbenex.usecases.looks.GetRelatedAlbums", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<GetRelatedAlbums>?
    }

    override fun get(): Paginator<PaginatedParams, AlbumsError, AlbumsResponse> {
      // Runs once per graph because the binding is a singleton; later requests receive the cached
      // paginator.
      return module.providePaginator(getRelatedAlbums!!.get())
    }
  }

  /**
   * Composes the screen view from three sub-views, each resolved through the graph, so every
   * sub-view is built by its own adapter below.
   */
  class ProvideViewProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<RelatedAlbumsScreenView>("com.selbenex.detail.ui.views.RelatedAlbumsScreenView", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideView") {
    private var configurationView: Binding<LooksConfigurationView>? = null
    private var baseView: Binding<RelatedAlbumsGridView>? = null
    private var refreshableView: Binding<BaseRefreshableView>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Asks for the LooksConfigurationView key, which ProvideBaseViewProvidesAdapter serves.
      configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<LooksConfigurationView>?
      baseView = linker.requestBinding("com.selbenex.detail.ui.views.RelatedAlbumsGridView", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<RelatedAlbumsGridView>?
      refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>?
    }

    override fun get(): RelatedAlbumsScreenView {
      // Argument order is configuration view, grid view, then refreshable view, as in provideView.
      return module.provideView(configurationView!!.get(), baseView!!.get(), refreshableView!!.get())
    }
  }

  /**
   * The field named bus holds a Postable bound under the Local qualifier, not the Bus used by the
   * presenters.
   */
  class ProvideRefreshableViewProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideRefreshableView") {
    private var bus: Binding<Postable>? = null
    private var elementHandler: Binding<ElementHandler<Album>>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The key carries the Postable type's own package together with the Local qualifier; it must
      // match the module parameter exactly.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Postable>?
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>?
    }

    override fun get(): BaseRefreshableView {
      // Both arguments come from bindings outside this module, as the module is incomplete.
      return module.provideRefreshableView(bus!!.get(), elementHandler!!.get())
    }
  }

  /**
   * Supplies the grid view; the module also passes driver into it, which is module state and not a
   * graph binding, so no field exists for it.
   */
  class ProvideGridViewProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<RelatedAlbumsGridView>("com.selbenex.detail.ui.views.RelatedAlbumsGridView", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideGridView") {
    private var bus: Binding<Postable>? = null
    private var elementHandler: Binding<ElementHandler<Album>>? = null
    private var helperView: Binding<ErrorHelperView>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Same qualified Postable key as the other view adapters, so all three views share the
      // binding the graph holds for it.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Postable>?
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>?
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RelatedAlbumsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>?
    }

    override fun get(): RelatedAlbumsGridView {
      // Argument order follows provideGridView: bus, element handler, error helper view.
      return module.provideGridView(bus!!.get(), elementHandler!!.get(), helperView!!.get())
    }
  }

  /**
   * Gathers eight bindings for provideBaseView. The List<Renderable> that method uses for its
   * preloader comes from the element handler, so no list binding is requested here.
   */
  class ProvideBaseViewProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<LooksConfigurationView>("com.selbenex.common.ui.views.LooksConfigurationView", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideBaseView") {
    private var bus: Binding<Postable>? = null
    private var resources: Binding<Resources>? = null
    private var elementHandler: Binding<ElementHandler<Album>>? = null
    private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
    private var glide: Binding<RequestManager>? = null
    private var images: Binding<Images>? = null
    private var eventListener: Binding<PostEventListener>? = null
    private var helperView: Binding<ErrorHelperView>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Resources is keyed by its Android class name without a qualifier, the same key the
      // preloader adapter requests.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Postable>?
      resources = linker.requestBinding("android.content.res.Resources", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Resources>?
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>?
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", RelatedAlbumsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>?
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>?
      images = linker.requestBinding("com.selbenex.common.utils.Images", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Images>?
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", RelatedAlbumsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>?
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", RelatedAlbumsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>?
    }

    override fun get(): LooksConfigurationView {
      // Argument order must follow the eight parameters of provideBaseView: bus, resources,
      // element handler, layout manager provider, Glide request manager, images, event listener,
      // helper view.
      return module.provideBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get())
    }
  }

  /**
   * Standalone binding for the preloader. The preloader inside LooksConfigurationView is not this
   * one, because provideBaseView calls provideImagePreloader directly and builds a separate
   * instance.
   */
  class ProvideImagePreloaderProvidesAdapter(private val module: RelatedAlbumsUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.detail.injection.RelatedAlbumsUiModule", "provideImagePreloader") {
    private var resources: Binding<Resources>? = null
    private var glide: Binding<RequestManager>? = null
    private var images: Binding<Images>? = null
    /**
     * Kotlin's List appears to Dagger as java.util.List, which is why the key uses that name.
     */
    private var renderables: Binding<List<Renderable>>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Resolves the same Resources, RequestManager and Images keys as the base view adapter.
      resources = linker.requestBinding("android.content.res.Resources", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Resources>?
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>?
      images = linker.requestBinding("com.selbenex.common.utils.Images", RelatedAlbumsUiModule::class.java, javaClass.classLoader) as Binding<Images>?
      renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", RelatedAlbumsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>?
    }

    override fun get(): ChicImagePreloader {
      // Each call returns a new preloader, since this binding is not a singleton.
      return module.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), renderables!!.get())
    }
  }
}
