/*
 * Registers the providers of DetailPagerUiModule with Dagger 1 under string keys. getBindings adds
 * one ProvidesBinding per provider method, keyed by its return type. The linker then calls attach
 * on each binding, which requests the key of every parameter. After that, get fetches those
 * dependencies and calls the matching module method. The key strings must match the parameter
 * types and @Named values on the module methods exactly, or the lookups resolve to other bindings
 * or fail.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.PageRetriever
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.detail.ui.views.LookDetailPagerScreenView
import com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter
import com.selbenex.usecases.albums.GetAlbumLooks
import com.selbenex.usecases.analytics.VisitedLook
import com.selbenex.usecases.home.FetchLookStreamPages
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.looks.GetRelatedLooks
import com.selbenex.usecases.profile.GetUserLooks
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter for [DetailPagerUiModule]; Dagger looks this class up by name.
 */
public class `DetailPagerUiModule$$ModuleAdapter` : ModuleAdapter<DetailPagerUiModule> {
  companion object {
    /**
     * The "members/" prefix is Dagger 1's key for members injection, matching injects =
     * LookDetailPagerFragment on the module.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.detail.ui.fragments.LookDetailPagerFragment" )

    /**
     * Both arrays are empty: the module has no static injections and includes no other modules.
     */
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()
  }

  constructor() : super(DetailPagerUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  }

  /**
   * The PageRetriever key registered here is the same key ProvidePresenterProvidesAdapter
   * requests, which is how the presenter receives the retriever from provideDataSource.
   */
  override public fun getBindings(group: BindingsGroup, module: DetailPagerUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.common.interfaces.PageRetriever", ProvideDataSourceProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter", ProvidePresenterProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.detail.ui.views.LookDetailPagerScreenView", ProvideViewProvidesAdapter(module))
  }

  /**
   * attach must run before get, because each dependency field is lateinit and reading one before
   * attach throws UninitializedPropertyAccessException.
   */
  public class ProvideDataSourceProvidesAdapter : ProvidesBinding<PageRetriever> {
    private val module: DetailPagerUiModule
    private lateinit var bus: Binding<Postable>
    private lateinit var fetchStreamPagesDelegate: Binding<FetchLookStreamPages>
    private lateinit var getAlbumLooks: Binding<GetAlbumLooks>
    private lateinit var getHashtagLooks: Binding<GetHashtagLooks>
    private lateinit var getRelatedLooks: Binding<GetRelatedLooks>
    private lateinit var getUserLooks: Binding<GetUserLooks>
    private lateinit var log: Binding<Logger>

    /**
     * The false argument marks the binding as not singleton, so each get calls provideDataSource
     * again and builds a new retriever. setLibrary(true) matches library = true on the module.
     */
    public constructor(module: DetailPagerUiModule) : super("com.selbenex.common.interfaces.PageRetriever", false, "com.selbenex.detail.injection.DetailPagerUiModule", "provideDataSource") {
      this.module = module
      setLibrary(true)
    }

    override public fun attach(linker: Linker): Unit {
      // The @Named("Local") qualifier becomes the "@javax.inject.Named(value=Local)/" prefix. This
      // Postable key differs from the Bus key the presenter adapter requests, so the two resolve
      // as separate bindings.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      fetchStreamPagesDelegate = linker.requestBinding("com.selbenex.usecases.home.FetchLookStreamPages", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<FetchLookStreamPages>
      getAlbumLooks = linker.requestBinding("com.selbenex.usecases.albums.GetAlbumLooks", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<GetAlbumLooks>
      getHashtagLooks = linker.requestBinding("com.selbenex.usecases.search.GetHashtagLooks", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<GetHashtagLooks>
      getRelatedLooks = linker.requestBinding("com.selbenex.usecases.looks.GetRelatedLooks", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<GetRelatedLooks>
      getUserLooks = linker.requestBinding("com.selbenex.usecases.profile.GetUserLooks", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<GetUserLooks>
      log = linker.requestBinding("com.selbenex.common.interfaces.Logger", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Logger>
    }

    /**
     * Unknown screens surface here, because provideDataSource throws UnknownServiceException
     * during this call.
     */
    override public fun get(): PageRetriever {
      return module.provideDataSource(bus.get(), fetchStreamPagesDelegate.get(), getAlbumLooks.get(), getHashtagLooks.get(), getRelatedLooks.get(), getUserLooks.get(), log.get())
    }
  }

  /**
   * Resolves the two qualified buses, DeleteLooks and the PageRetriever, then passes them to
   * providePresenter in that parameter order.
   */
  public class ProvidePresenterProvidesAdapter : ProvidesBinding<LookDetailPagerScreenPresenter> {
    private val module: DetailPagerUiModule
    private lateinit var bus: Binding<Bus>
    private lateinit var deletionBus: Binding<Bus>
    private lateinit var deleteLooks: Binding<DeleteLooks>
    private lateinit var retriever: Binding<PageRetriever>

    public constructor(module: DetailPagerUiModule) : super("com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter", false, "com.selbenex.detail.injection.DetailPagerUiModule", "providePresenter") {
      this.module = module
      setLibrary(true)
    }

    override public fun attach(linker: Linker): Unit {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      // The qualifier value "Delete looks" includes the space and must equal the @Named string on
      // providePresenter for the lookup to match.
      deletionBus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      deleteLooks = linker.requestBinding("com.selbenex.usecases.looks.DeleteLooks", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<DeleteLooks>
      retriever = linker.requestBinding("com.selbenex.common.interfaces.PageRetriever", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<PageRetriever>
    }

    override public fun get(): LookDetailPagerScreenPresenter {
      // retriever.get() runs the PageRetriever binding, which for this module calls
      // provideDataSource, so building a presenter also builds a retriever and runs its clear
      // step.
      return module.providePresenter(bus.get(), deletionBus.get(), deleteLooks.get(), retriever.get())
    }
  }

  /**
   * Holds the seven dependencies of provideView. Its Postable shares the Local key with the bus of
   * the data source adapter.
   */
  public class ProvideViewProvidesAdapter : ProvidesBinding<LookDetailPagerScreenView> {
    private val module: DetailPagerUiModule
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var visitedLook: Binding<VisitedLook>
    private lateinit var toolbarPresenter: Binding<ToolbarPresenter>

    public constructor(module: DetailPagerUiModule) : super("com.selbenex.detail.ui.views.LookDetailPagerScreenView", false, "com.selbenex.detail.injection.DetailPagerUiModule", "provideView") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Resources and the preference, analytics, visited-look and toolbar types are requested
     * without qualifiers and are not bound by this module. Other modules in the graph must bind
     * them, as complete = false on the module permits.
     */
    override public fun attach(linker: Linker): Unit {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
      visitedLook = linker.requestBinding("com.selbenex.usecases.analytics.VisitedLook", DetailPagerUiModule::class.java, javaClass.classLoader) as Binding<VisitedLook>
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", DetailPagerUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
    }

    override public fun get(): LookDetailPagerScreenView {
      // Each call builds a new LookDetailPagerScreenView, whose list is a fresh copy of the
      // module's looks.
      return module.provideView(bus.get(), resources.get(), sessionPreferences.get(), userPreferences.get(), analytics.get(), visitedLook.get(), toolbarPresenter.get())
    }
  }
}
