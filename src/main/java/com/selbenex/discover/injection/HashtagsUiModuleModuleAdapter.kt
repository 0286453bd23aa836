/*
 * Registers each @Provides method of HashtagsUiModule with Dagger 1's runtime under a string key,
 * using one ProvidesBinding subclass per method. The ModuleAdapter constructor arguments declare
 * the module as non-overriding, not complete and a library, name HashtagsFragment as its
 * members-injection entry point, and list no static injections or includes. Dagger calls
 * getBindings to contribute the adapters. Afterwards each adapter's attach asks the Linker for its
 * parameters' bindings by key and stores them, and get() reads those bindings and forwards them to
 * the matching module method. Because keys are plain strings, any change to a provider's type,
 * generic arguments or qualifier must be mirrored in these keys and in every requestBinding that
 * uses them.
 */
package com.selbenex.discover.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.SearchModuleView
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.ResArrays
import com.selbenex.discover.ui.views.HashtagsBackView
import com.selbenex.discover.ui.views.HashtagsCorrelationsView
import com.selbenex.discover.ui.views.HashtagsGridView
import com.selbenex.discover.ui.views.HashtagsScreenView
import com.selbenex.errors.looks.LooksError
import com.selbenex.errors.search.HashtagsError
import com.selbenex.model.Hashtag
import com.selbenex.model.Look
import com.selbenex.modules.SearchModuleImpl
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.discover.HashtagsCorrelationsPresenter
import com.selbenex.presenters.discover.HashtagsScreenPresenter
import com.selbenex.responses.CorrelatedHashtagsResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.search.GetHashtagLooks
import com.selbenex.usecases.search.TopSearch
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter that registers the bindings provided by [HashtagsUiModule].
 */
@Suppress("UNCHECKED_CAST", "PrivatePropertyName")
class `HashtagsUiModule$$ModuleAdapter` : ModuleAdapter<HashtagsUiModule>(
  HashtagsUiModule::class.java,
  INJECTS,
  STATIC_INJECTIONS,
  false,
  INCLUDES,
  false, true
) {
  /**
   * Each key is the fully qualified type, with generic arguments written out and separated by a
   * comma and a space. It must equal, character for character, the key consumers request. For
   * example, the Paginator key registered below is the same string that the grid and refreshable
   * presenter adapters pass to requestBinding.
   */
  override fun getBindings(bindings: BindingsGroup, module: HashtagsUiModule) {
    // The screen presenter is the top of the presenter tree. Its adapter requests the grid,
    // refreshable, correlations and search module keys registered after it.
    bindings.contributeProvidesBinding(
      "com.selbenex.presenters.discover.HashtagsScreenPresenter",
      ProvidePresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.modules.SearchModuleImpl",
      ProvideSearchModuleProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.presenters.discover.HashtagsCorrelationsPresenter",
      ProvideCorrelationsPresenterProvidesAdapter(module))
    // The refreshable presenter is registered under its generic interface type,
    // RefreshablePresenter, not under the implementation that provideRefreshablePresenter builds.
    bindings.contributeProvidesBinding(
      "com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
      ProvideRefreshablePresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
      ProvideGridPresenterProvidesAdapter(module))
    // The Paginator adapter is constructed with its singleton flag set to true. Dagger 1 then
    // builds it once and reuses it, which is what gives @Singleton its effect on providePaginator.
    bindings.contributeProvidesBinding(
      "com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>",
      ProvidePaginatorProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.discover.ui.views.HashtagsScreenView",
      ProvideViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.discover.ui.views.HashtagsBackView",
      ProvideBackViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.common.ui.modules.views.SearchModuleView",
      ProvidesSearchModuleViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.discover.ui.views.HashtagsCorrelationsView",
      ProvideCorrelationsViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.common.ui.views.BaseRefreshableView",
      ProvideRefreshableViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
      "com.selbenex.discover.ui.views.HashtagsGridView",
      ProvideGridViewProvidesAdapter(module))
    // This key names the return type, LooksConfigurationView, not the method name
    // providesBaseView; consumers find the binding by type.
    bindings.contributeProvidesBinding(
      "com.selbenex.common.ui.views.LooksConfigurationView",
      ProvidesBaseViewProvidesAdapter(module))
    // ChicImagePreloader is registered as well, even though providesBaseView builds its own
    // preloader by calling the module method directly rather than through this binding.
    bindings.contributeProvidesBinding(
      "com.selbenex.common.ui.preloaders.ChicImagePreloader",
      ProvideImagePreloaderProvidesAdapter(module))
    // The Hashtag type argument makes this key distinct from ElementHandler<Look>. This module
    // consumes ElementHandler<Look> but does not provide it.
    bindings.contributeProvidesBinding(
      "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Hashtag>",
      ProvideElementHandlerForCorrelationsProvidesAdapter(module))
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#providePresenter(BaseGridPresenter, RefreshablePresenter,
   * HashtagsCorrelationsPresenter, SearchModuleImpl)}.
   */
  class ProvidePresenterProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsScreenPresenter>("com.selbenex.presenters.discover.HashtagsScreenPresenter", false, "com.selbenex.discover.injection.HashtagsUiModule", "providePresenter") {
    /**
     * Holds the bindings for providePresenter's four parameters, which attach fills in. These
     * fields are lateinit, so calling get() before attach has assigned them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basePresenter: Binding<BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
    private lateinit var refreshablePresenter: Binding<RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
    private lateinit var correlationsPresenter: Binding<HashtagsCorrelationsPresenter>
    private lateinit var searchModule: Binding<SearchModuleImpl>

    init {
      // Marks this binding as a library binding, so Dagger 1's unused-binding check does not
      // report it when nothing in the graph consumes it. Every adapter in this file does the same.
      setLibrary(true)
    }

    /**
     * Each requestBinding call names the module class as the requirer and passes this class's
     * loader for resolving the key. Every key used here is one that getBindings registers above.
     */
    override fun attach(linker: Linker) {
      basePresenter = linker.requestBinding("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
      refreshablePresenter = linker.requestBinding("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
      correlationsPresenter = linker.requestBinding("com.selbenex.presenters.discover.HashtagsCorrelationsPresenter", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<HashtagsCorrelationsPresenter>
      searchModule = linker.requestBinding("com.selbenex.modules.SearchModuleImpl", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<SearchModuleImpl>
    }

    /**
     * Every call resolves all four dependencies and calls providePresenter again. The singleton
     * flag of this adapter is false, so each request yields a new presenter.
     */
    override fun get(): HashtagsScreenPresenter {
      return module.providePresenter(basePresenter.get(), refreshablePresenter.get(), correlationsPresenter.get(), searchModule.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideSearchModule(Bus, TopSearch)}.
   */
  class ProvideSearchModuleProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<SearchModuleImpl>("com.selbenex.modules.SearchModuleImpl", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideSearchModule") {
    /**
     * Holds the bindings for provideSearchModule's parameters: the Local Bus and the TopSearch use
     * case.
     */
    private lateinit var bus: Binding<Bus>
    private lateinit var topSearch: Binding<TopSearch>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The Named qualifier becomes the prefix "@javax.inject.Named(value=Local)/" on the key.
      // Without that prefix, the request would resolve to the unqualified Bus, which is a
      // different binding.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      topSearch = linker.requestBinding("com.selbenex.usecases.search.TopSearch", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<TopSearch>
    }

    override fun get(): SearchModuleImpl {
      return module.provideSearchModule(bus.get(), topSearch.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideCorrelationsPresenter(StandaloneUseCase)}.
   */
  class ProvideCorrelationsPresenterProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsCorrelationsPresenter>("com.selbenex.presenters.discover.HashtagsCorrelationsPresenter", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideCorrelationsPresenter") {
    /**
     * The correlations use case is requested with its full generic signature. A StandaloneUseCase
     * bound with other type arguments would not satisfy this key.
     */
    private lateinit var getCorrelations: Binding<StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse>>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      getCorrelations = linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse>>
    }

    override fun get(): HashtagsCorrelationsPresenter {
      // Builds a new correlations presenter, with its own new Paginator, on every request.
      return module.provideCorrelationsPresenter(getCorrelations.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideRefreshablePresenter(Bus, Paginator, GetHashtagLooks)}.
   */
  class ProvideRefreshablePresenterProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideRefreshablePresenter") {
    private lateinit var bus: Binding<Bus>
    /**
     * The paginator is requested under the same key the singleton Paginator adapter is registered
     * with, so this presenter receives that shared instance.
     */
    private lateinit var paginator: Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
    /**
     * fetchLatest is linked independently of the paginator's own GetHashtagLooks dependency.
     */
    private lateinit var fetchLatest: Binding<GetHashtagLooks>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
      fetchLatest = linker.requestBinding("com.selbenex.usecases.search.GetHashtagLooks", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<GetHashtagLooks>
    }

    override fun get(): RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse> {
      // provideRefreshablePresenter calls setMode on fetchLatest every time this runs, not only on
      // the first request.
      return module.provideRefreshablePresenter(bus.get(), paginator.get(), fetchLatest.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideGridPresenter(Bus, Paginator)}.
   */
  class ProvideGridPresenterProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>>("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideGridPresenter") {
    private lateinit var bus: Binding<Bus>
    /**
     * Uses the same Paginator key as the refreshable presenter adapter, which ties the two
     * presenters to one paging instance.
     */
    private lateinit var paginator: Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>
    }

    override fun get(): BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse> {
      // Runs on each request. Because the paginator binding is a singleton, every grid presenter
      // from this graph receives the same Paginator.
      return module.provideGridPresenter(bus.get(), paginator.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#providePaginator(GetHashtagLooks)}.
   */
  class ProvidePaginatorProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>>("com.selbenex.common.Paginator<com.selbenex.params.DiscoverHashtagSearchParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", true, "com.selbenex.discover.injection.HashtagsUiModule", "providePaginator") {
    /**
     * This is the only dependency of the singleton paginator. It is resolved when the first
     * Paginator is created, and that instance is then reused.
     */
    private lateinit var getLooks: Binding<GetHashtagLooks>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      getLooks = linker.requestBinding("com.selbenex.usecases.search.GetHashtagLooks", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<GetHashtagLooks>
    }

    override fun get(): Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse> {
      // setMode(isHashtag) is applied inside providePaginator before the use case is wrapped.
      return module.providePaginator(getLooks.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideView(LooksConfigurationView, HashtagsGridView, BaseRefreshableView, HashtagsCorrelationsView, SearchModuleView, HashtagsBackView)}.
   */
  class ProvideViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsScreenView>("com.selbenex.discover.ui.views.HashtagsScreenView", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideView") {
    /**
     * One binding per part of the screen view, in the same order as provideView's parameters.
     */
    private lateinit var configurationView: Binding<LooksConfigurationView>
    private lateinit var baseView: Binding<HashtagsGridView>
    private lateinit var refreshableView: Binding<BaseRefreshableView>
    private lateinit var correlationsView: Binding<HashtagsCorrelationsView>
    private lateinit var searchView: Binding<SearchModuleView>
    private lateinit var backView: Binding<HashtagsBackView>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // configurationView resolves to the singleton LooksConfigurationView; the other five keys
      // are unscoped bindings from this module.
      configurationView = linker.requestBinding("com.selbenex.common.ui.views.LooksConfigurationView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<LooksConfigurationView>
      baseView = linker.requestBinding("com.selbenex.discover.ui.views.HashtagsGridView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<HashtagsGridView>
      refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
      correlationsView = linker.requestBinding("com.selbenex.discover.ui.views.HashtagsCorrelationsView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<HashtagsCorrelationsView>
      searchView = linker.requestBinding("com.selbenex.common.ui.modules.views.SearchModuleView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<SearchModuleView>
      backView = linker.requestBinding("com.selbenex.discover.ui.views.HashtagsBackView", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<HashtagsBackView>
    }

    override fun get(): HashtagsScreenView {
      // The arguments are passed positionally, so their order must follow provideView's parameter
      // list.
      return module.provideView(configurationView.get(), baseView.get(), refreshableView.get(), correlationsView.get(), searchView.get(), backView.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideBackView()}.
   */
  class ProvideBackViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsBackView>("com.selbenex.discover.ui.views.HashtagsBackView", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideBackView") {
    init {
      // provideBackView has no parameters, so this adapter does not override attach and holds no
      // dependency fields.
      setLibrary(true)
    }

    override fun get(): HashtagsBackView {
      return module.provideBackView()
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#providesSearchModuleView(Postable, Resources,
   * ChicRendererFactory, InputMethodManager, ResArrays, ChicFragmentManager, Analytics,
   * ContextViewController)}.
   */
  class ProvidesSearchModuleViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<SearchModuleView>("com.selbenex.common.ui.modules.views.SearchModuleView", false, "com.selbenex.discover.injection.HashtagsUiModule", "providesSearchModuleView") {
    /**
     * Unlike the presenter adapters, which take the Local Bus, this adapter requests the Local
     * Postable.
     */
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var factory: Binding<ChicRendererFactory>
    private lateinit var inputMethodManager: Binding<InputMethodManager>
    private lateinit var resArrays: Binding<ResArrays>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var contextViewController: Binding<ContextViewController>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // When requestBinding yields null, the elvis return ends attach at once. factory and every
      // field after it in this method then stay unassigned, so get() must not run until an attach
      // has completed without returning early.
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
      inputMethodManager = linker.requestBinding("android.view.inputmethod.InputMethodManager", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<InputMethodManager>
      // The same early exit applies here: resArrays and every field after it stay unassigned.
      resArrays = (linker.requestBinding("com.selbenex.common.utils.ResArrays", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ResArrays>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
      // contextViewController is the last request, so a null here leaves only this one field
      // unassigned.
      contextViewController = (linker.requestBinding("com.selbenex.common.ui.presenters.ContextViewController", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ContextViewController>
    }

    override fun get(): SearchModuleView {
      // providesSearchModuleView also sets originalSearch on each new view before returning it.
      return module.providesSearchModuleView(bus.get(), resources.get(), factory.get(), inputMethodManager.get(), resArrays.get(), fragmentManager.get(), analytics.get(), contextViewController.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideCorrelationsView(ElementHandler)}.
   */
  class ProvideCorrelationsViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsCorrelationsView>("com.selbenex.discover.ui.views.HashtagsCorrelationsView", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideCorrelationsView") {
    private lateinit var elementHandler: Binding<ElementHandler<Hashtag>>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Requests the singleton Hashtag handler, so this view shares it with anything else that
      // injects it.
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Hashtag>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Hashtag>>
    }

    override fun get(): HashtagsCorrelationsView {
      return module.provideCorrelationsView(elementHandler.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideRefreshableView(Postable,
   * ElementHandler)}.
   */
  class ProvideRefreshableViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideRefreshableView") {
    private lateinit var bus: Binding<Postable>
    private lateinit var elementHandler: Binding<ElementHandler<Look>>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The Local Postable key; it must match the qualifier on provideRefreshableView's bus
      // parameter.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
    }

    override fun get(): BaseRefreshableView {
      return module.provideRefreshableView(bus.get(), elementHandler.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideGridView(Postable, ElementHandler,
   * ErrorHelperView, HeartBeatScrollListener)}.
   */
  class ProvideGridViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<HashtagsGridView>("com.selbenex.discover.ui.views.HashtagsGridView", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideGridView") {
    private lateinit var bus: Binding<Postable>
    private lateinit var elementHandler: Binding<ElementHandler<Look>>
    private lateinit var helperView: Binding<ErrorHelperView>
    private lateinit var heartBeatScrollListener: Binding<HeartBeatScrollListener>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      // If ErrorHelperView yields null, attach returns before heartBeatScrollListener is
      // requested. The next line ends attach early in the same way.
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
      heartBeatScrollListener = (linker.requestBinding("com.selbenex.common.ui.listeners.HeartBeatScrollListener", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
    }

    override fun get(): HashtagsGridView {
      // Builds a new grid view on every request. The module's driver and query are added inside
      // provideGridView.
      return module.provideGridView(bus.get(), elementHandler.get(), helperView.get(), heartBeatScrollListener.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#providesBaseView(Postable, Resources,
   * ElementHandler, LayoutManagerProvider, RequestManager, Images, PostEventListener,
   * ErrorHelperView, Display)}.
   */
  class ProvidesBaseViewProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<LooksConfigurationView>("com.selbenex.common.ui.views.LooksConfigurationView", true, "com.selbenex.discover.injection.HashtagsUiModule", "providesBaseView") {
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var elementHandler: Binding<ElementHandler<Look>>
    private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
    private lateinit var glide: Binding<RequestManager>
    private lateinit var images: Binding<Images>
    private lateinit var eventListener: Binding<PostEventListener>
    private lateinit var helperView: Binding<ErrorHelperView>
    private lateinit var display: Binding<Display>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      // A null from this request or any later guarded one ends attach early. The fields that
      // follow it, from glide through display, then stay unassigned.
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Images>
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
      display = (linker.requestBinding("com.selbenex.common.utils.Display", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
    }

    override fun get(): LooksConfigurationView {
      // The singleton flag means this is called once per graph; later requests reuse the same
      // LooksConfigurationView.
      return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get(), display.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideImagePreloader(Resources, RequestManager,
   * Images, Display, MutableList)}.
   */
  class ProvideImagePreloaderProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.discover.injection.HashtagsUiModule", "provideImagePreloader") {
    private lateinit var resources: Binding<Resources>
    private lateinit var glide: Binding<RequestManager>
    private lateinit var images: Binding<Images>
    private lateinit var display: Binding<Display>
    /**
     * renderables has no provider in this module. It is requested under
     * java.util.List<Renderable>, the Java type that Kotlin's MutableList maps to.
     */
    private lateinit var renderables: Binding<MutableList<Renderable>>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Images>
      display = (linker.requestBinding("com.selbenex.common.utils.Display", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
      // If this binding, or Display just above, yields null, attach returns and the field stays
      // unassigned.
      renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<MutableList<Renderable>>
    }

    override fun get(): ChicImagePreloader {
      // Each request builds a new preloader over the graph's bound list. It is separate from the
      // preloader that providesBaseView builds over elementHandler.list.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), display.get(), renderables.get())
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@linkplain
   * com.selbenex.discover.injection.HashtagsUiModule#provideElementHandlerForCorrelations(Bus,
   * ChicRendererFactory)}.
   */
  class ProvideElementHandlerForCorrelationsProvidesAdapter(private val module: HashtagsUiModule) : ProvidesBinding<ElementHandler<Hashtag>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Hashtag>", true, "com.selbenex.discover.injection.HashtagsUiModule", "provideElementHandlerForCorrelations") {
    /**
     * The adapter's singleton flag is true, so the handler and its list and adapter are built once
     * per graph.
     */
    private lateinit var bus: Binding<Bus>
    private lateinit var factory: Binding<ChicRendererFactory>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The Local Bus key, the same one the search module and presenter adapters request.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", HashtagsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", HashtagsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
    }

    override fun get(): ElementHandler<Hashtag> {
      // Called once under the singleton flag; every later request receives the same handler.
      return module.provideElementHandlerForCorrelations(bus.get(), factory.get())
    }
  }

  /**
   * These tables are arguments to the superclass constructor. Instance properties are not yet
   * initialised when that constructor's arguments are evaluated, so the tables live in the
   * companion object.
   */
  companion object {
    /**
     * The "members/" prefix marks HashtagsFragment as a type whose injectable members this
     * module's graph serves.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.discover.ui.fragments.HashtagsFragment")
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()
    /**
     * No static injections and no included modules. Dependencies this module does not provide,
     * such as Resources, Bus or ElementHandler<Look>, must therefore come from other modules in
     * the same graph.
     */
    private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()
  }
}
