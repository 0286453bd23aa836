/*
 * Registers TipsModuleUiModule's two provide methods with a Dagger BindingsGroup under string
 * keys, each served by a nested ProvidesBinding. A binding's attach asks the Linker for each
 * dependency by key and stores it in a lateinit field. Its get reads those fields and calls the
 * module method. attach has to run first, because get reads every field. Keys must match exactly
 * what other modules register, qualifier prefix included.
 */
package com.selbenex.common.modules.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.modules.views.StyleTipsModuleView
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.usecases.tips.GetTips
import com.selbenex.usecases.tips.UpdateTips

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The module has no injects, static injections or includes, and complete is false, so GetTips,
 * UpdateTips, the bus and the other dependencies may come from other modules.
 */
class `TipsModuleUiModule$$ModuleAdapter`() : ModuleAdapter<TipsModuleUiModule>(com.selbenex.common.modules.injection.TipsModuleUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  
  /**
   * A single module instance is shared by both nested bindings.
   */
  public override fun newModule(): TipsModuleUiModule {
    return TipsModuleUiModule()
  }
  
  /**
   * Only the presenter and the view are exposed. The strings are the fully qualified type names
   * that other bindings must request.
   */
  override fun getBindings(graph: BindingsGroup, module: TipsModuleUiModule) {
    graph.contributeProvidesBinding("com.selbenex.modules.StyleTipsModulePresenter",
        ProvideTipsPresenterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.ui.modules.views.StyleTipsModuleView",
        ProvideTipsViewProvidesAdapter(module))
  }
  
  /**
   * Not a singleton, so every get builds a new StyleTipsModulePresenter from freshly fetched
   * dependencies.
   */
  class ProvideTipsPresenterProvidesAdapter(private val module: TipsModuleUiModule) : ProvidesBinding<com.selbenex.modules.StyleTipsModulePresenter>(
      "com.selbenex.modules.StyleTipsModulePresenter", false,
      "com.selbenex.common.modules.injection.TipsModuleUiModule", "provideTipsPresenter") {
    private lateinit var getTips: Binding<GetTips>
    private lateinit var updateTips: Binding<UpdateTips>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    
    init {
      // As a library binding it is not reported as unused when nothing in the graph requests it.
      setLibrary(true)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      getTips = linker.requestBinding("com.selbenex.usecases.tips.GetTips",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<GetTips>
      updateTips = linker.requestBinding("com.selbenex.usecases.tips.UpdateTips",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<UpdateTips>
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    }
    
    /**
     * The three bindings are read in provideTipsPresenter's parameter order, the use cases first
     * and then the session preferences.
     */
    override fun get(): StyleTipsModulePresenter {
      return module.provideTipsPresenter(getTips.get(), updateTips.get(),
          sessionPreferences.get())
    }
  }
  
  /**
   * Also not a singleton. Its five fields mirror provideTipsView's parameters in order.
   */
  class ProvideTipsViewProvidesAdapter(private val module: TipsModuleUiModule) : ProvidesBinding<com.selbenex.common.ui.modules.views.StyleTipsModuleView>(
      "com.selbenex.common.ui.modules.views.StyleTipsModuleView", false,
      "com.selbenex.common.modules.injection.TipsModuleUiModule", "provideTipsView") {
    private lateinit var bus: Binding<Bus>
    private lateinit var resources: Binding<Resources>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var analytics: Binding<Analytics>
    
    init {
      setLibrary(true)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // The key prefix "@javax.inject.Named(value=Tips)/" must match the @Named("Tips") on
      // provideTipsView's bus parameter, or another binding is requested.
      bus = linker.requestBinding("@javax.inject.Named(value=Tips)/com.selbenex.common.interfaces.Bus",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      resources = linker.requestBinding("android.content.res.Resources", TipsModuleUiModule::class.java,
          javaClass.classLoader) as Binding<Resources>
      // If the linker returns null for ChicFragmentManager, attach returns here. The bus and
      // resources are already set, but sessionPreferences and analytics stay unset until a later
      // attach.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
          TipsModuleUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics",
          TipsModuleUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }
    
    /**
     * A new StyleTipsModuleView is built on each call. The SessionPreferences it receives comes
     * from the same binding key as the presenter's, so whether the two share one instance depends
     * on how that binding is scoped.
     */
    override fun get(): StyleTipsModuleView {
      return module.provideTipsView(bus.get(), resources.get(), fragmentManager.get(),
          sessionPreferences.get(), analytics.get())
    }
  }
  
  /**
   * These empty arrays mean the module lists no injects, static injections or includes.
   */
  companion object {
    private val INJECTS = arrayOf<String>()
    
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    
    private val INCLUDES = arrayOf<Class<*>>()
  }
}
