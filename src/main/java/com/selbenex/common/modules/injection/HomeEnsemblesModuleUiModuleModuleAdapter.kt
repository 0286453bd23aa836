/*
 * Registers the three provide methods of HomeEnsemblesModuleUiModule with a Dagger BindingsGroup
 * under string keys, and a nested ProvidesBinding serves each one. Each binding works in two
 * steps. attach asks the Linker for its dependencies by key and stores them in lateinit fields.
 * get then reads each dependency and calls the matching module method. attach must therefore run
 * before get, or reading an unset field throws. Every dependency key must match, character for
 * character, the key another module registers.
 */
package com.selbenex.common.modules.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.usecases.ensembles.GetUserEnsembles

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The module declares no injects, static injections or includes. Its complete flag is false, so
 * its dependencies, such as Resources, the buses and the use cases, may be supplied by other
 * modules in the graph.
 */
class `HomeEnsemblesModuleUiModule$$ModuleAdapter`() : ModuleAdapter<HomeEnsemblesModuleUiModule>(com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  
  /**
   * One module instance is created here and passed to every nested binding, so all three provide
   * methods run on the same object.
   */
  public override fun newModule(): HomeEnsemblesModuleUiModule {
    return HomeEnsemblesModuleUiModule()
  }
  
  /**
   * Each key is the type written as a string, and it must match the string in requestBinding
   * exactly, generic argument included. The ElementHandler key only resolves if it is written with
   * <com.selbenex.others.EnsembleModule>.
   */
  override fun getBindings(graph: BindingsGroup, module: HomeEnsemblesModuleUiModule) {
    graph.contributeProvidesBinding("com.selbenex.modules.EnsemblesModulePresenter",
        ProvidePresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.ui.modules.views.EnsemblesModuleView",
        ProvideViewProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>",
        ProvideElementHandlerProvidesAdapter(module))
  }
  
  /**
   * The false argument marks the presenter binding as not a singleton, so every get builds a new
   * EnsemblesModulePresenter.
   */
  class ProvidePresenterProvidesAdapter(private val module: HomeEnsemblesModuleUiModule) : ProvidesBinding<com.selbenex.modules.EnsemblesModulePresenter>(
      "com.selbenex.modules.EnsemblesModulePresenter", false,
      "com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule", "providePresenter") {
    private lateinit var resources: Binding<Resources>
    private lateinit var bus: Binding<Bus>
    private lateinit var getEnsembles: Binding<GetUserEnsembles>
    private lateinit var userPreferences: Binding<UserPreferences>
    
    init {
      // Marking the binding as library keeps the graph's unused-binding check from flagging it
      // when nothing requests a presenter.
      setLibrary(true)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // The qualifier is part of the key, in the form "@javax.inject.Named(value=Local)/" followed
      // by the type. If the name here differs from the @Named value in the module, a different
      // binding is requested.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      getEnsembles = linker.requestBinding("com.selbenex.usecases.ensembles.GetUserEnsembles",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<GetUserEnsembles>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
    }
    
    /**
     * Each call fetches every dependency afresh from its binding, so whether those objects are
     * shared depends on how their own bindings are scoped.
     */
    override fun get(): EnsemblesModulePresenter {
      return module.providePresenter(resources.get(), bus.get(), getEnsembles.get(),
          userPreferences.get())
    }
  }
  
  /**
   * The view binding is not a singleton either. Its seven dependency fields follow the parameter
   * order of provideView.
   */
  class ProvideViewProvidesAdapter(private val module: HomeEnsemblesModuleUiModule) : ProvidesBinding<com.selbenex.common.ui.modules.views.EnsemblesModuleView>(
      "com.selbenex.common.ui.modules.views.EnsemblesModuleView", false,
      "com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule", "provideView") {
    private lateinit var resources: Binding<Resources>
    private lateinit var bus: Binding<Bus>
    private lateinit var elementHandler: Binding<ElementHandler<EnsembleModule>>
    private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var eventListener: Binding<PostEventListener>
    private lateinit var analytics: Binding<Analytics>
    
    init {
      setLibrary(true)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // This is the "Delete looks" bus, not the "Local" one that the presenter and the element
      // handler use.
      bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      // The key carries the generic argument, so it reaches the ElementHandler binding registered
      // in getBindings.
      elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<EnsembleModule>>
      // When the linker returns null for this key, attach returns at once. This field and every
      // later one stay unset, and get must not run until a later attach has filled them.
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }
    
    /**
     * The arguments are passed in provideView's order. Swapping two bindings of the same type,
     * such as the two buses, would still compile.
     */
    override fun get(): EnsemblesModuleView {
      return module.provideView(resources.get(), bus.get(), elementHandler.get(),
          layoutManagerProvider.get(), fragmentManager.get(), eventListener.get(),
          analytics.get())
    }
  }
  
  class ProvideElementHandlerProvidesAdapter(private val module: HomeEnsemblesModuleUiModule) : ProvidesBinding<ElementHandler<EnsembleModule>>(
      "com.selbenex.common.utils.ElementHandler<com.selbenex.others.EnsembleModule>", true,
      "com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule", "provideElementHandler") {
    private lateinit var bus: Binding<Bus>
    private lateinit var factory: Binding<ChicRendererFactory>
    
    init {
      setLibrary(true)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      // If ChicRendererFactory is not yet available, attach returns early with factory unset. The
      // bus requested just above is kept.
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory",
          HomeEnsemblesModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
    }
    
    override fun get(): ElementHandler<EnsembleModule> {
      return module.provideElementHandler(bus.get(), factory.get())
    }
  }
  
  /**
   * The empty arrays stand for a module that lists no injects, static injections or includes.
   */
  companion object {
    private val INJECTS = arrayOf<String>()
    
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    
    private val INCLUDES = arrayOf<Class<*>>()
  }
}
