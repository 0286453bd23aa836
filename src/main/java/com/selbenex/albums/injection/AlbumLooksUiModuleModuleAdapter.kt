/*
 * Connects AlbumLooksUiModule to a Dagger 1 object graph. getBindings registers each of the
 * module's twenty @Provides methods as a ProvidesBinding under a string key. The linker later
 * calls attach on each binding, which looks up the bindings of that method's parameters by key.
 * get then calls the module method with those values. Keys are plain strings, so a contributed key
 * and a requested key match only if they are spelled identically, including the qualifier prefix,
 * generic arguments with ", " separators, and "$" for nested types. The order is fixed: construct,
 * getBindings, attach, then get.
 */
package com.selbenex.albums.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.albums.ui.listeners.ElementSelectionCallback
import com.selbenex.albums.ui.views.AlbumLooksConfigurationView
import com.selbenex.albums.ui.views.AlbumLooksDeletionView
import com.selbenex.albums.ui.views.AlbumLooksDraftView
import com.selbenex.albums.ui.views.AlbumLooksGridView
import com.selbenex.albums.ui.views.AlbumLooksLookDeletionView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.FollowAlbumModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.looks.AlbumLooksDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksDraftPresenter
import com.selbenex.presenters.looks.AlbumLooksHeaderPresenter
import com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.albums.DeleteAlbums
import com.selbenex.usecases.albums.EditAlbum
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.albums.GetAlbum
import com.selbenex.usecases.albums.GetAlbumEnsembles
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.looks.GetSaveDrafts
import com.selbenex.usecases.save.DeleteEnsembles
import com.selbenex.usecases.save.UndoDrafts
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The object graph uses this adapter to turn one module instance into bindings. Every binding it
 * creates keeps that instance, so all providers see the same album values.
 */
class `AlbumLooksUiModule$$ModuleAdapter` : ModuleAdapter<AlbumLooksUiModule> {
  /**
   * Shared constant arrays handed to the ModuleAdapter constructor; none of them changes after
   * class load.
   */
  companion object {
    /**
     * The "members/" key names the members injection of AlbumLooksFragment, the entry point this
     * module declares it serves.
     */
    private val INJECTS: Array<String> = arrayOf<String>("members/com.selbenex.albums.ui.fragments.AlbumLooksFragment")
    /**
     * Empty: the module requests no static injection.
     */
    private val STATIC_INJECTIONS: Array<Class<out Any>> = arrayOf<Class<out Any>>()
    /**
     * Empty: no other modules are included, so dependencies such as Bus, Logger or Resources must
     * be contributed by other modules in the same graph.
     */
    private val INCLUDES: Array<Class<out Any>> = arrayOf<Class<out Any>>()
  }

  /**
   * Passes the module class, the three arrays and three flags to the base adapter. The flags are
   * overrides false, complete false and library true, in the base constructor's order. Complete
   * false allows the requested dependencies to come from other modules.
   */
  public constructor() : super(com.selbenex.albums.injection.AlbumLooksUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  /**
   * Registers one binding per provider method, twenty in all. Each adapter is given the same
   * module instance, so no binding builds objects before the linker asks for them.
   */
  override fun getBindings(graph: BindingsGroup, module: AlbumLooksUiModule) {
    // An unqualified key, so any unqualified request for AlbumLooksScreenPresenter in this graph
    // resolves to providePresenter.
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksScreenPresenter", ProvidePresenterProvidesAdapter(module))
    // Generic keys spell out the full type arguments. This string must match the requests at 368
    // character for character, or the presenter cannot be linked.
    graph.contributeProvidesBinding("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ProvideBasePresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter", ProvideRefreshablePresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksHeaderPresenter", ProvideHeaderPresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.modules.FollowAlbumModulePresenter", ProvideFollowAlbumPresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksDeletionPresenter", ProvideDeletionPresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", ProvideSelectablePresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter", ProvideLookDeletionPresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.presenters.looks.AlbumLooksDraftPresenter", ProvideDraftPresenterProvidesAdapter(module))
    // Both the base and refreshable presenter adapters request this key. Because the binding is
    // unscoped, each gets its own Paginator.
    graph.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ProvidePaginatorProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksScreenView", ProvideViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksDraftView", ProvideDraftViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksLookDeletionView", ProvideLookDeletionViewProvidesAdapter(module))
    // The nested View interface uses its binary name with "$". The request at 631 uses the same
    // spelling, so the two meet.
    graph.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter\$View", ProvideSelectionViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksDeletionView", ProvideDeletionViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksGridView", ProvidesGridViewProvidesAdapter(module))
    // The type key is AlbumLooksConfigurationView but the method is providesBaseView; the adapter
    // below is the only binding here marked singleton.
    graph.contributeProvidesBinding("com.selbenex.albums.ui.views.AlbumLooksConfigurationView", ProvidesBaseViewProvidesAdapter(module))
    // This binding serves graph requests for ChicImagePreloader. providesBaseView does not go
    // through it; it calls the module method directly.
    graph.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
    // The qualifier-free key with BasicError and EnsemblesResponse makes GetAlbumEnsembles
    // available wherever that generic use case type is requested.
    graph.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", ProvideEnsembleUseCaseProvidesAdapter(module))
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksScreenPresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#providePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.presenters.BaseGridPresenter, com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter, com.selbenex.presenters.looks.AlbumLooksHeaderPresenter, com.selbenex.modules.FollowAlbumModulePresenter, com.selbenex.presenters.looks.AlbumLooksDeletionPresenter, com.selbenex.presenters.SelectablePresenter, com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter, com.selbenex.presenters.looks.AlbumLooksDraftPresenter, com.selbenex.modules.EnsemblesModulePresenter)}.
   */
  class ProvidePresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksScreenPresenter> {
    /**
     * Holds the module whose providePresenter builds the result. It is set once in the constructor
     * and never reassigned.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Resolved under the "Delete looks" qualifier, unlike the Local bus most other adapters here
     * request.
     */
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    private var basePresenter: Binding<com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null
    private var refreshablePresenter: Binding<com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter>? = null
    private var headerPresenter: Binding<com.selbenex.presenters.looks.AlbumLooksHeaderPresenter>? = null
    private var followPresenter: Binding<com.selbenex.modules.FollowAlbumModulePresenter>? = null
    private var deletePresenter: Binding<com.selbenex.presenters.looks.AlbumLooksDeletionPresenter>? = null
    private var selectionPresenter: Binding<com.selbenex.presenters.SelectablePresenter>? = null
    private var lookDeletionPresenter: Binding<com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter>? = null
    private var draftPresenter: Binding<com.selbenex.presenters.looks.AlbumLooksDraftPresenter>? = null
    private var ensemblesPresenter: Binding<com.selbenex.modules.EnsemblesModulePresenter>? = null

    /**
     * The super arguments are the binding key, singleton false, the module class name and the
     * method name. Singleton false means every get builds a new screen presenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksScreenPresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "providePresenter") {
      this.module = module
      // Marks the binding as library, so graph validation does not report it when nothing injects
      // it.
      setLibrary(true)
    }

    /**
     * Asks the linker for the ten parameter bindings in the same order the module method takes
     * them. The fields must all be set before get can run.
     */
    override fun attach(linker: Linker) {
      // The "@javax.inject.Named(value=Delete looks)/" prefix is how the qualifier enters the key.
      // A different spelling or spacing of the name is a different key.
      bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      basePresenter = linker.requestBinding("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<BaseGridPresenter<PaginatedParams, LooksError, LooksResponse>>
      refreshablePresenter = linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksRefreshablePresenter>
      headerPresenter = linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksHeaderPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksHeaderPresenter>
      followPresenter = linker.requestBinding("com.selbenex.modules.FollowAlbumModulePresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<FollowAlbumModulePresenter>
      deletePresenter = linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksDeletionPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksDeletionPresenter>
      selectionPresenter = linker.requestBinding("com.selbenex.presenters.SelectablePresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<SelectablePresenter>
      lookDeletionPresenter = linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksLookDeletionPresenter>
      draftPresenter = linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksDraftPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksDraftPresenter>
      ensemblesPresenter = linker.requestBinding("com.selbenex.modules.EnsemblesModulePresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<EnsemblesModulePresenter>
    }

    /**
     * Each field is forced with !!, so calling get before attach throws. Each sub-binding from
     * this module is unscoped, so one call builds a fresh set of sub-presenters as well.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksScreenPresenter {
      return module!!.providePresenter(bus!!.get(), basePresenter!!.get(), refreshablePresenter!!.get(), headerPresenter!!.get(), followPresenter!!.get(), deletePresenter!!.get(), selectionPresenter!!.get(), lookDeletionPresenter!!.get(), draftPresenter!!.get(), ensemblesPresenter!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideBasePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.common.Paginator, com.belnero.kor.usecases.StandaloneUseCase, com.selbenex.usecases.looks.GetSaveDrafts, com.selbenex.common.interfaces.Logger)}.
   */
  class ProvideBasePresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>> {
    /**
     * The module instance whose provideBasePresenter is called; the album id and user id it holds
     * decide the grid presenter's last argument.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * The Local bus, the same key the refreshable, header, follow, selection and look deletion
     * presenters request.
     */
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    /**
     * Resolves to ProvidePaginatorProvidesAdapter below, which builds a new Paginator on each get.
     */
    private var paginator: Binding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null
    /**
     * Same key as the refreshable adapter's latest field and the paginator adapter's getLooks
     * field, so all three draw from the one binding for that use case type.
     */
    private var looks: Binding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null
    private var getDrafts: Binding<com.selbenex.usecases.looks.GetSaveDrafts>? = null
    private var logger: Binding<com.selbenex.common.interfaces.Logger>? = null

    /**
     * Non-singleton: each request for the generic BaseGridPresenter type builds a new
     * AlbumLooksGridPresenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideBasePresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Five requests, one per provideBasePresenter parameter, all without the early return used in
     * some adapters below.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>
      looks = linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>>
      getDrafts = linker.requestBinding("com.selbenex.usecases.looks.GetSaveDrafts", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<GetSaveDrafts>
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Logger>
    }

    /**
     * Return type is the generic BaseGridPresenter, matching the key. The concrete
     * AlbumLooksGridPresenter stays behind that type for injection sites.
     */
    override fun get(): com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse> {
      // Arguments go in the module method's order: bus, paginator, use case, drafts, logger.
      // Swapping two bindings of different types here would not compile.
      return module!!.provideBasePresenter(bus!!.get(), paginator!!.get(), looks!!.get(), getDrafts!!.get(), logger!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideRefreshablePresenter(com.selbenex.common.interfaces.Bus, com.belnero.kor.usecases.StandaloneUseCase, com.selbenex.common.Paginator, com.selbenex.usecases.looks.GetSaveDrafts)}.
   */
  class ProvideRefreshablePresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter> {
    /**
     * Module instance supplying albumId to the refreshable presenter.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    /**
     * Named latest but keyed exactly like the base adapter's looks, so both presenters receive
     * values from the same use case binding.
     */
    private var latest: Binding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null
    /**
     * The Paginator key; the instance produced here is separate from the one the base presenter
     * gets, because the paginator binding is unscoped.
     */
    private var paginator: Binding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null
    private var getDrafts: Binding<com.selbenex.usecases.looks.GetSaveDrafts>? = null

    /**
     * Non-singleton; a new refreshable presenter is built per request.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideRefreshablePresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Four requests matching provideRefreshablePresenter's parameters. The drafts use case key is
     * shared with the base adapter.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      latest = linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>>
      paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Paginator<PaginatedParams, LooksError, LooksResponse>>
      getDrafts = linker.requestBinding("com.selbenex.usecases.looks.GetSaveDrafts", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<GetSaveDrafts>
    }

    /**
     * Builds through the module; requires attach to have set all four fields.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter {
      return module!!.provideRefreshablePresenter(bus!!.get(), latest!!.get(), paginator!!.get(), getDrafts!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksHeaderPresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideHeaderPresenter(com.selbenex.common.interfaces.Bus, com.belnero.common.interfaces.Postable, com.selbenex.usecases.albums.GetAlbum, com.selbenex.usecases.albums.EditAlbum)}.
   */
  class ProvideHeaderPresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksHeaderPresenter> {
    /**
     * Module instance supplying albumId and albumName to the header presenter.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    /**
     * A Postable, not a Bus. "Delete looks" Postable and "Delete looks" Bus are distinct keys, and
     * each needs its own contribution.
     */
    private var modificationBus: Binding<com.belnero.common.interfaces.Postable>? = null
    private var getAlbum: Binding<com.selbenex.usecases.albums.GetAlbum>? = null
    private var editAlbum: Binding<com.selbenex.usecases.albums.EditAlbum>? = null

    /**
     * Non-singleton; each request builds a new header presenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksHeaderPresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideHeaderPresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Requests the Local bus, the "Delete looks" Postable and the two album use cases in parameter
     * order.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      // The qualifier prefix sits before the type name. Dropping it would request the unqualified
      // Postable instead.
      modificationBus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      getAlbum = linker.requestBinding("com.selbenex.usecases.albums.GetAlbum", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<GetAlbum>
      editAlbum = linker.requestBinding("com.selbenex.usecases.albums.EditAlbum", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<EditAlbum>
    }

    /**
     * Passes the two channels and two use cases; the album id and name come from the module
     * fields.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksHeaderPresenter {
      return module!!.provideHeaderPresenter(bus!!.get(), modificationBus!!.get(), getAlbum!!.get(), editAlbum!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.modules.FollowAlbumModulePresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideFollowAlbumPresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.albums.FollowAlbum)}.
   */
  class ProvideFollowAlbumPresenterProvidesAdapter : ProvidesBinding<com.selbenex.modules.FollowAlbumModulePresenter> {
    /**
     * Module instance whose albumName, screen and driver feed the follow presenter.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    /**
     * Keyed by the concrete FollowAlbum class, so the graph must have a binding or injectable
     * constructor for that exact class.
     */
    private var followAlbum: Binding<com.selbenex.usecases.albums.FollowAlbum>? = null

    /**
     * Non-singleton; each request for FollowAlbumModulePresenter goes through
     * provideFollowAlbumPresenter again and recomputes the analytics names.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.modules.FollowAlbumModulePresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideFollowAlbumPresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Two requests, matching the two injected parameters; the rest of the presenter's inputs are
     * module values.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      followAlbum = linker.requestBinding("com.selbenex.usecases.albums.FollowAlbum", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<FollowAlbum>
    }

    /**
     * Forces the bus and use case; throws if attach has not run first.
     */
    override fun get(): com.selbenex.modules.FollowAlbumModulePresenter {
      return module!!.provideFollowAlbumPresenter(bus!!.get(), followAlbum!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksDeletionPresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideDeletionPresenter(com.selbenex.usecases.albums.DeleteAlbums)}.
   */
  class ProvideDeletionPresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksDeletionPresenter> {
    /**
     * Module instance supplying albumId for the album deletion presenter.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * The only dependency of this adapter; no bus is requested.
     */
    private var deleteAlbums: Binding<com.selbenex.usecases.albums.DeleteAlbums>? = null

    /**
     * Non-singleton; each request builds a new AlbumLooksDeletionPresenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksDeletionPresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideDeletionPresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * A single request for the DeleteAlbums key.
     */
    override fun attach(linker: Linker) {
      deleteAlbums = linker.requestBinding("com.selbenex.usecases.albums.DeleteAlbums", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<DeleteAlbums>
    }

    /**
     * Calls provideDeletionPresenter with the resolved use case; the album id is added by the
     * module.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksDeletionPresenter {
      return module!!.provideDeletionPresenter(deleteAlbums!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.SelectablePresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideSelectablePresenter(com.selbenex.common.interfaces.Bus)}.
   */
  class ProvideSelectablePresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.SelectablePresenter> {
    /**
     * Module instance; provideSelectablePresenter reads none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * The Local bus, shared by key with most presenters here.
     */
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null

    /**
     * Non-singleton, so each screen presenter built gets its own SelectablePresenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideSelectablePresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * One request for the Local-qualified Bus.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
    }

    /**
     * The result depends only on the bus; the module contributes no album values here.
     */
    override fun get(): com.selbenex.presenters.SelectablePresenter {
      return module!!.provideSelectablePresenter(bus!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideLookDeletionPresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.looks.DeleteLooks, com.selbenex.usecases.save.UndoDrafts, com.selbenex.usecases.save.DeleteEnsembles, com.selbenex.common.interfaces.UserPreferences)}.
   */
  class ProvideLookDeletionPresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter> {
    /**
     * Module instance whose albumId is compared with the current user.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    private var deleteLooks: Binding<com.selbenex.usecases.looks.DeleteLooks>? = null
    private var undoDrafts: Binding<com.selbenex.usecases.save.UndoDrafts>? = null
    private var deleteEnsembles: Binding<com.selbenex.usecases.save.DeleteEnsembles>? = null
    /**
     * UserPreferences is resolved fresh on each get, so the current-user check in the module runs
     * every time a presenter is built.
     */
    private var userPreferences: Binding<com.selbenex.common.interfaces.UserPreferences>? = null

    /**
     * Non-singleton; each request builds a new AlbumLooksLookDeletionPresenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideLookDeletionPresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Five requests, one per provideLookDeletionPresenter parameter, in the same order.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      // Keyed by the concrete DeleteLooks class.
      deleteLooks = linker.requestBinding("com.selbenex.usecases.looks.DeleteLooks", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<DeleteLooks>
      undoDrafts = linker.requestBinding("com.selbenex.usecases.save.UndoDrafts", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<UndoDrafts>
      deleteEnsembles = linker.requestBinding("com.selbenex.usecases.save.DeleteEnsembles", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<DeleteEnsembles>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
    }

    /**
     * The fifth argument supplies the user preferences that decide whether the album id or an
     * empty string is passed on.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter {
      return module!!.provideLookDeletionPresenter(bus!!.get(), deleteLooks!!.get(), undoDrafts!!.get(), deleteEnsembles!!.get(), userPreferences!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.looks.AlbumLooksDraftPresenter>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideDraftPresenter(com.selbenex.common.interfaces.Bus)}.
   */
  class ProvideDraftPresenterProvidesAdapter : ProvidesBinding<com.selbenex.presenters.looks.AlbumLooksDraftPresenter> {
    /**
     * Module instance; provideDraftPresenter uses none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * A Bus, requested below under the "Save looks" qualifier.
     */
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null

    /**
     * Non-singleton; each request builds a new draft presenter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.looks.AlbumLooksDraftPresenter", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideDraftPresenter") {
      this.module = module
      setLibrary(true)
    }

    /**
     * The only request in this adapter, and the only "Save looks" key in the file.
     */
    override fun attach(linker: Linker) {
      // "Save looks" must be contributed by some other module in the graph for this request to
      // link.
      bus = linker.requestBinding("@javax.inject.Named(value=Save looks)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
    }

    /**
     * Returns a draft presenter wired to the "Save looks" bus.
     */
    override fun get(): com.selbenex.presenters.looks.AlbumLooksDraftPresenter {
      return module!!.provideDraftPresenter(bus!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#providePaginator(com.belnero.kor.usecases.StandaloneUseCase)}.
   */
  class ProvidePaginatorProvidesAdapter : ProvidesBinding<com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>> {
    /**
     * Module instance whose providePaginator wraps the use case.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * The same generic use case key the base and refreshable presenters request.
     */
    private var getLooks: Binding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>>? = null

    /**
     * Non-singleton, which is why each presenter asking for a Paginator receives its own.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "providePaginator") {
      this.module = module
      setLibrary(true)
    }

    /**
     * One request: the use case the new Paginator wraps.
     */
    override fun attach(linker: Linker) {
      getLooks = linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>>
    }

    /**
     * Return type and key both carry the full generic signature.
     */
    override fun get(): com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse> {
      // Every call constructs a new Paginator around the current use case value.
      return module!!.providePaginator(getLooks!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksScreenView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideView(com.selbenex.albums.ui.views.AlbumLooksConfigurationView, com.selbenex.albums.ui.views.AlbumLooksGridView, com.selbenex.common.ui.views.BaseRefreshableView, com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView, com.selbenex.albums.ui.views.AlbumLooksDeletionView, com.selbenex.albums.ui.views.AlbumLooksLookDeletionView, com.selbenex.presenters.SelectablePresenter.View, com.selbenex.albums.ui.views.AlbumLooksDraftView, com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView, com.selbenex.common.ui.presenters.ToolbarPresenter)}.
   */
  class ProvideViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksScreenView> {
    /**
     * Module instance; provideView uses none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Resolves to the singleton configuration view binding, so every screen view receives the same
     * configuration view.
     */
    private var configurationView: Binding<com.selbenex.albums.ui.views.AlbumLooksConfigurationView>? = null
    private var baseView: Binding<com.selbenex.albums.ui.views.AlbumLooksGridView>? = null
    private var refreshableView: Binding<com.selbenex.common.ui.views.BaseRefreshableView>? = null
    private var headerView: Binding<com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView>? = null
    private var deletionView: Binding<com.selbenex.albums.ui.views.AlbumLooksDeletionView>? = null
    private var lookDeletionView: Binding<com.selbenex.albums.ui.views.AlbumLooksLookDeletionView>? = null
    /**
     * Typed with the nested View interface; the key below uses "$" to match the contribution at
     * 336.
     */
    private var selectableView: Binding<com.selbenex.presenters.SelectablePresenter.View>? = null
    private var draftView: Binding<com.selbenex.albums.ui.views.AlbumLooksDraftView>? = null
    /**
     * Keyed by SimpleEnsemblesModuleView, which this module does not contribute; another module in
     * the graph must supply it.
     */
    private var ensemblesView: Binding<com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView>? = null
    private var toolbarPresenter: Binding<com.selbenex.common.ui.presenters.ToolbarPresenter>? = null

    /**
     * Non-singleton: the screen view itself is rebuilt per request, even though its configuration
     * view is shared.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksScreenView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Ten requests in provideView's parameter order. The final request for ToolbarPresenter can
     * end attach if the linker returns null.
     */
    override fun attach(linker: Linker) {
      configurationView = linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksConfigurationView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksConfigurationView>
      baseView = linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksGridView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksGridView>
      refreshableView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<BaseRefreshableView>
      headerView = linker.requestBinding("com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksHeaderView>
      deletionView = linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksDeletionView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksDeletionView>
      lookDeletionView = linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksLookDeletionView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksLookDeletionView>
      // The binary name with "$" is how a nested interface appears in Dagger 1 keys.
      selectableView = linker.requestBinding("com.selbenex.presenters.SelectablePresenter\$View", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<SelectablePresenter.View>
      draftView = linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksDraftView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<AlbumLooksDraftView>
      ensemblesView = linker.requestBinding("com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<SimpleEnsemblesModuleView>
      // A null from requestBinding makes attach return here; since this is the last request, only
      // this field is affected.
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
    }

    /**
     * Calls provideView, which reorders the selectable and look deletion views when building
     * AlbumLooksScreenView.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksScreenView {
      // The configuration view comes back as the cached singleton; the other nine views and
      // presenters are built anew.
      return module!!.provideView(configurationView!!.get(), baseView!!.get(), refreshableView!!.get(), headerView!!.get(), deletionView!!.get(), lookDeletionView!!.get(), selectableView!!.get(), draftView!!.get(), ensemblesView!!.get(), toolbarPresenter!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksDraftView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideDraftView(com.selbenex.common.interfaces.Bus, com.selbenex.common.utils.ElementHandler)}.
   */
  class ProvideDraftViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksDraftView> {
    /**
     * Module instance supplying albumId, owner, screen and driver to the draft view.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Resolved under "Delete looks", matching the qualifier in provideDraftView.
     */
    private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
    /**
     * The look element handler key, shared with the refreshable, grid, configuration, look
     * deletion and selection view adapters.
     */
    private var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null

    /**
     * Non-singleton; each request builds a new AlbumLooksDraftView.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksDraftView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideDraftView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Two requests, one per provideDraftView parameter.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
    }

    /**
     * Returns a draft view built with the module's album values.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksDraftView {
      return module!!.provideDraftView(bus!!.get(), elementHandler!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksLookDeletionView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideLookDeletionView(android.content.res.Resources, com.selbenex.common.utils.ElementHandler, com.selbenex.common.utils.ElementHandler, com.selbenex.common.ui.presenters.ToolbarPresenter, com.selbenex.common.ui.controllers.SnackbarBuilder, com.selbenex.albums.ui.listeners.ElementSelectionCallback)}.
   */
  class ProvideLookDeletionViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksLookDeletionView> {
    /**
     * Module instance whose provideLookDeletionView both reads resources and configures the
     * selection callback.
     */
    private var module: AlbumLooksUiModule? = null
    private var resources: Binding<android.content.res.Resources>? = null
    private var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null
    /**
     * A Named("ensembles") handler, a separate key from the unqualified look handler in the field
     * above.
     */
    private var ensemblesElementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>>? = null
    private var toolbarPresenter: Binding<com.selbenex.common.ui.presenters.ToolbarPresenter>? = null
    private var snackbarBuilder: Binding<com.selbenex.common.ui.controllers.SnackbarBuilder>? = null
    /**
     * Each get passes this callback to the module, which sets its title and element handler before
     * the view is built.
     */
    private var selectionCallback: Binding<com.selbenex.albums.ui.listeners.ElementSelectionCallback>? = null

    /**
     * Non-singleton; each request reruns the callback setup and builds a new view.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksLookDeletionView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideLookDeletionView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Six requests. The last three can return early from attach when the linker yields null,
     * before later fields are requested.
     */
    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      // The qualifier value here is lower-case "ensembles", matching the @Named value in the
      // module method.
      ensemblesElementHandler = linker.requestBinding("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<EnsembleModule>>
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      selectionCallback = (linker.requestBinding("com.selbenex.albums.ui.listeners.ElementSelectionCallback", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementSelectionCallback>
    }

    /**
     * The module method mutates the resolved callback as a side effect of this call.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksLookDeletionView {
      return module!!.provideLookDeletionView(resources!!.get(), elementHandler!!.get(), ensemblesElementHandler!!.get(), toolbarPresenter!!.get(), snackbarBuilder!!.get(), selectionCallback!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.presenters.SelectablePresenter.View>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideSelectionView(com.selbenex.common.utils.ElementHandler, com.selbenex.common.utils.ElementHandler)}.
   */
  class ProvideSelectionViewProvidesAdapter : ProvidesBinding<com.selbenex.presenters.SelectablePresenter.View> {
    /**
     * Module instance; provideSelectionView uses none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Looks handler, passed first here. The module still places the ensembles view first inside
     * the composite.
     */
    private var lookElementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null
    /**
     * Named("ensembles") handler, same key as in the look deletion view adapter.
     */
    private var ensemblesElementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>>? = null

    /**
     * The key uses "$View" to match the request from the screen view adapter.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.presenters.SelectablePresenter\$View", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideSelectionView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Two requests in provideSelectionView's parameter order, looks then ensembles.
     */
    override fun attach(linker: Linker) {
      lookElementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      ensemblesElementHandler = linker.requestBinding("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<EnsembleModule>>
    }

    /**
     * Each call builds a new composite around two new MultipleSelectableView instances.
     */
    override fun get(): com.selbenex.presenters.SelectablePresenter.View {
      return module!!.provideSelectionView(lookElementHandler!!.get(), ensemblesElementHandler!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksDeletionView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideDeletionView(com.selbenex.common.ui.controllers.ChicFragmentManager, com.selbenex.common.ui.controllers.SnackbarBuilder)}.
   */
  class ProvideDeletionViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksDeletionView> {
    /**
     * Module instance; provideDeletionView uses none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Keyed by ChicFragmentManager; a null from the linker ends attach at this first request.
     */
    private var fragmentManager: Binding<com.selbenex.common.ui.controllers.ChicFragmentManager>? = null
    /**
     * Same SnackbarBuilder key the look deletion view adapter requests.
     */
    private var snackbarBuilder: Binding<com.selbenex.common.ui.controllers.SnackbarBuilder>? = null

    /**
     * Non-singleton; each request builds a new AlbumLooksDeletionView.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksDeletionView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideDeletionView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Two requests, both written with the early return on null.
     */
    override fun attach(linker: Linker) {
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
    }

    /**
     * Passes the fragment manager and snackbar builder straight to the module method.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksDeletionView {
      return module!!.provideDeletionView(fragmentManager!!.get(), snackbarBuilder!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.common.ui.views.BaseRefreshableView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideRefreshableView(com.belnero.common.interfaces.Postable, com.selbenex.common.utils.ElementHandler)}.
   */
  class ProvideRefreshableViewProvidesAdapter : ProvidesBinding<com.selbenex.common.ui.views.BaseRefreshableView> {
    /**
     * Module instance; provideRefreshableView uses none of its fields.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * The Local bus as a Postable, the same key the grid and configuration view adapters request.
     */
    private var bus: Binding<com.belnero.common.interfaces.Postable>? = null
    private var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null

    /**
     * Non-singleton; the key is the concrete BaseRefreshableView class.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideRefreshableView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Two requests in provideRefreshableView's parameter order.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
    }

    /**
     * Returns a refreshable view posting on the Local Postable.
     */
    override fun get(): com.selbenex.common.ui.views.BaseRefreshableView {
      return module!!.provideRefreshableView(bus!!.get(), elementHandler!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksGridView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#providesGridView(com.belnero.common.interfaces.Postable, com.selbenex.common.utils.ElementHandler, com.selbenex.common.ui.components.ErrorHelperView, com.selbenex.common.ui.listeners.HeartBeatScrollListener)}.
   */
  class ProvidesGridViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksGridView> {
    /**
     * Module instance supplying albumId, owner, screen and driver to the grid view.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.belnero.common.interfaces.Postable>? = null
    private var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null
    /**
     * The ErrorHelperView key, also requested by the configuration view adapter.
     */
    private var helperView: Binding<com.selbenex.common.ui.components.ErrorHelperView>? = null
    private var heartBeatScrollListener: Binding<com.selbenex.common.ui.listeners.HeartBeatScrollListener>? = null

    /**
     * The method name is providesGridView, with an "s", and the string here must match it.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksGridView", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "providesGridView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Four requests. The last two can end attach early when the linker returns null.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
      heartBeatScrollListener = (linker.requestBinding("com.selbenex.common.ui.listeners.HeartBeatScrollListener", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<HeartBeatScrollListener>
    }

    /**
     * Builds the grid view with the resolved bindings plus the module's album values.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksGridView {
      return module!!.providesGridView(bus!!.get(), elementHandler!!.get(), helperView!!.get(), heartBeatScrollListener!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.albums.ui.views.AlbumLooksConfigurationView>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#providesBaseView(com.belnero.common.interfaces.Postable, android.content.res.Resources, com.selbenex.common.ui.components.LayoutManagerProvider, com.selbenex.common.utils.ElementHandler, com.bumptech.glide.RequestManager, com.selbenex.common.utils.Images, com.selbenex.common.utils.Display, com.selbenex.common.ui.listeners.PostEventListener, com.selbenex.common.ui.components.ErrorHelperView)}.
   */
  class ProvidesBaseViewProvidesAdapter : ProvidesBinding<com.selbenex.albums.ui.views.AlbumLooksConfigurationView> {
    /**
     * Module instance; providesBaseView uses it to call provideImagePreloader directly.
     */
    private var module: AlbumLooksUiModule? = null
    private var bus: Binding<com.belnero.common.interfaces.Postable>? = null
    private var resources: Binding<android.content.res.Resources>? = null
    private var layoutManagerProvider: Binding<com.selbenex.common.ui.components.LayoutManagerProvider>? = null
    /**
     * The look element handler whose list becomes the preloader's renderables.
     */
    private var elementHandler: Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>>? = null
    private var glide: Binding<com.bumptech.glide.RequestManager>? = null
    private var images: Binding<com.selbenex.common.utils.Images>? = null
    private var display: Binding<com.selbenex.common.utils.Display>? = null
    /**
     * The PostEventListener is given the Local Postable inside the module method before it is
     * wrapped.
     */
    private var eventListener: Binding<com.selbenex.common.ui.listeners.PostEventListener>? = null
    private var helperView: Binding<com.selbenex.common.ui.components.ErrorHelperView>? = null

    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.albums.ui.views.AlbumLooksConfigurationView", true, "com.selbenex.albums.injection.AlbumLooksUiModule", "providesBaseView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Nine requests; the calls for LayoutManagerProvider, Display, PostEventListener and
     * ErrorHelperView end attach early if the linker yields null.
     */
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // A null here returns before the element handler, Glide, Images and later requests are made.
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Look>>
      // Glide's RequestManager, keyed by its class name.
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Images>
      display = (linker.requestBinding("com.selbenex.common.utils.Display", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
      helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
    }

    /**
     * The singleton wrapping means this body runs once per graph, even though several screen views
     * ask for the configuration view.
     */
    override fun get(): com.selbenex.albums.ui.views.AlbumLooksConfigurationView {
      return module!!.providesBaseView(bus!!.get(), resources!!.get(), layoutManagerProvider!!.get(), elementHandler!!.get(), glide!!.get(), images!!.get(), display!!.get(), eventListener!!.get(), helperView!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.selbenex.common.ui.preloaders.ChicImagePreloader>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideImagePreloader(android.content.res.Resources, com.bumptech.glide.RequestManager, com.selbenex.common.utils.Images, com.selbenex.common.utils.Display, java.util.List)}.
   */
  class ProvideImagePreloaderProvidesAdapter : ProvidesBinding<com.selbenex.common.ui.preloaders.ChicImagePreloader> {
    /**
     * Module instance whose provideImagePreloader is called for graph requests of
     * ChicImagePreloader.
     */
    private var module: AlbumLooksUiModule? = null
    private var resources: Binding<android.content.res.Resources>? = null
    private var glide: Binding<com.bumptech.glide.RequestManager>? = null
    private var images: Binding<com.selbenex.common.utils.Images>? = null
    private var display: Binding<com.selbenex.common.utils.Display>? = null
    /**
     * A List<Renderable> binding; providesBaseView bypasses it by passing the element handler's
     * list instead.
     */
    private var renderables: Binding<List<com.belnero.brender.components.Renderable>>? = null

    /**
     * Non-singleton; each graph request builds a new preloader.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideImagePreloader") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Five requests in provideImagePreloader's parameter order.
     */
    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
      images = linker.requestBinding("com.selbenex.common.utils.Images", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<Images>
      display = (linker.requestBinding("com.selbenex.common.utils.Display", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
      // The key is "java.util.List<...Renderable>" with no wildcard, which matches because the
      // module parameter is marked @JvmSuppressWildcards.
      renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
    }

    /**
     * Builds a preloader over whatever List<Renderable> the graph supplies.
     */
    override fun get(): com.selbenex.common.ui.preloaders.ChicImagePreloader {
      return module!!.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), display!!.get(), renderables!!.get())
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>>} implementation which is provided by calling {@link com.selbenex.albums.injection.AlbumLooksUiModule#provideEnsembleUseCase(com.selbenex.usecases.albums.GetAlbumEnsembles)}.
   */
  class ProvideEnsembleUseCaseProvidesAdapter : ProvidesBinding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>> {
    /**
     * Module instance whose provideEnsembleUseCase returns its argument unchanged.
     */
    private var module: AlbumLooksUiModule? = null
    /**
     * Keyed by the concrete GetAlbumEnsembles class; that is the only input.
     */
    private var getEnsembles: Binding<com.selbenex.usecases.albums.GetAlbumEnsembles>? = null

    /**
     * The key is the generic use case with BasicError and EnsemblesResponse, the type consumers
     * request.
     */
    public constructor(module: AlbumLooksUiModule) : super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", false, "com.selbenex.albums.injection.AlbumLooksUiModule", "provideEnsembleUseCase") {
      this.module = module
      setLibrary(true)
    }

    /**
     * One request, for the concrete ensembles use case.
     */
    override fun attach(linker: Linker) {
      getEnsembles = linker.requestBinding("com.selbenex.usecases.albums.GetAlbumEnsembles", com.selbenex.albums.injection.AlbumLooksUiModule::class.java, javaClass.classLoader) as Binding<GetAlbumEnsembles>
    }

    /**
     * Returns the GetAlbumEnsembles instance under its generic type; nothing new is created here.
     */
    override fun get(): com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse> {
      return module!!.provideEnsembleUseCase(getEnsembles!!.get())
    }
  }
}
