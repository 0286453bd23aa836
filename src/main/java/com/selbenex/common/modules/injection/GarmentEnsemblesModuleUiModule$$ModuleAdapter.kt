/*
 * Supplies Dagger 1 bindings for the presenter, view and named element handler declared in
 * GarmentEnsemblesModuleUiModule, so the graph can build them without reflection. getBindings
 * registers one ProvidesBinding per provider method, keyed by the exact type string and any @Named
 * qualifier. The linker then calls attach on each binding, which requests the dependency bindings
 * by key. Later, each get() reads those bindings and forwards the values to the matching module
 * method. attach must therefore run before get(), since the lateinit fields are only assigned
 * there.
 */
package com.selbenex.common.modules.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BasicError
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter for GarmentEnsemblesModuleUiModule.
 */
public class `GarmentEnsemblesModuleUiModule$$ModuleAdapter` : ModuleAdapter<GarmentEnsemblesModuleUiModule> {
  companion object {
    /**
     * All three arrays are empty, so the module lists no injection entry points, no static
     * injections and no included modules.
     */
    private val INJECTS: Array<String> = arrayOf(
    )
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf(
    )
    private val INCLUDES: Array<Class<*>> = arrayOf(
    )
  }

  public constructor() : super(GarmentEnsemblesModuleUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  /**
   * Each key string must match the key that consumers request exactly, including any qualifier
   * prefix, or the linker will not find the binding.
   */
  public override fun getBindings(group: BindingsGroup, module: GarmentEnsemblesModuleUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.modules.EnsemblesModulePresenter", ProvidePresenterProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView", ProvideViewProvidesAdapter(module))
    // A qualified key puts the annotation text before the slash-separated type, so this binding
    // answers only requests for @Named("ensembles") ElementHandler<EnsembleModule>.
    group.contributeProvidesBinding("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", ProvideElementHandlerProvidesAdapter(module))
  }

  /**
   * Binding backed by providePresenter.
   */
  class ProvidePresenterProvidesAdapter : ProvidesBinding<EnsemblesModulePresenter> {
    /**
     * The module instance holds the constructor values id and driver, which the provider methods
     * read.
     */
    private final val module: GarmentEnsemblesModuleUiModule

    /**
     * These fields stay unset until attach runs, and get() reads them.
     */
    private lateinit var resources: Binding<android.content.res.Resources>
    private lateinit var bus: Binding<Bus>
    private lateinit var getEnsembles: Binding<StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse>>

    /**
     * The arguments are the provided key, singleton false, the module class name and the provider
     * method name.
     */
    public constructor(module: GarmentEnsemblesModuleUiModule) : super("com.selbenex.modules.EnsemblesModulePresenter", false, "com.selbenex.common.modules.injection.GarmentEnsemblesModuleUiModule", "providePresenter") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker): Unit {
      // Each request names the module class as the requester and uses this class's loader for
      // lookup.
      resources = linker.requestBinding("android.content.res.Resources", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // The Local qualifier here must match @Named("Local") on providePresenter's bus parameter.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      getEnsembles = linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse>>
    }

    public override fun get(): EnsemblesModulePresenter {
      // The binding holds no instance, so each call builds a new presenter with the current
      // dependency values.
      return module.providePresenter(resources.get(), bus.get(), getEnsembles.get())
    }
  }

  /**
   * Binding backed by provideView.
   */
  class ProvideViewProvidesAdapter : ProvidesBinding<SimpleEnsemblesModuleView> {
    private final val module: GarmentEnsemblesModuleUiModule

    private lateinit var resources: Binding<android.content.res.Resources>
    private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
    private lateinit var eventListener: Binding<com.selbenex.common.ui.listeners.PostEventListener>
    private lateinit var bus: Binding<Bus>
    private lateinit var elementHandler: Binding<ElementHandler<EnsembleModule>>
    private lateinit var analytics: Binding<Analytics>

    public constructor(module: GarmentEnsemblesModuleUiModule) : super("com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView", false, "com.selbenex.common.modules.injection.GarmentEnsemblesModuleUiModule", "provideView") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker): Unit {
      resources = linker.requestBinding("android.content.res.Resources", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
      // The view uses the Bus qualified "Delete looks", unlike the Local bus used by the presenter
      // and element handler.
      bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      elementHandler = linker.requestBinding("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<EnsembleModule>>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }

    public override fun get(): SimpleEnsemblesModuleView {
      // The argument order follows provideView's parameter list: resources, layout manager
      // provider, listener, bus, element handler, analytics.
      return module.provideView(resources.get(), layoutManagerProvider.get(), eventListener.get(), bus.get(), elementHandler.get(), analytics.get())
    }
  }

  /**
   * Singleton binding backed by provideElementHandler.
   */
  class ProvideElementHandlerProvidesAdapter : ProvidesBinding<ElementHandler<EnsembleModule>> {
    private final val module: GarmentEnsemblesModuleUiModule

    private lateinit var bus: Binding<Bus>
    private lateinit var factory: Binding<ChicRendererFactory>

    public constructor(module: GarmentEnsemblesModuleUiModule) : super("@javax.inject.Named(value=ensembles)/com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", true, "com.selbenex.common.modules.injection.GarmentEnsemblesModuleUiModule", "provideElementHandler") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker): Unit {
      // The handler uses the same Local bus key as the presenter.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", GarmentEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
    }

    public override fun get(): ElementHandler<EnsembleModule> {
      // This forwards the Local bus and renderer factory to provideElementHandler.
      return module.provideElementHandler(bus.get(), factory.get())
    }
  }
}
