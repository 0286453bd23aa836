/*
 * Supplies Dagger 1 with two unscoped provider bindings from StyleSessionsIntroductionUiModule:
 * the introduction presenter and the introduction view. getBindings registers both under their
 * type-name keys, and the linker calls attach on each to look up the dependency bindings. get()
 * then passes the resolved values to the module's provide methods, so attach must run before any
 * get().
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of bindings scoped to a {@link dagger.Module @Module}.
 */
class `StyleSessionsIntroductionUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsIntroductionUiModule> {

  /**
   * The module does not override other bindings, is not complete on its own, so other modules must
   * supply dependencies such as DeleteStyleSession, and is marked as a library module.
   */
  constructor() : super(StyleSessionsIntroductionUiModule::class.java,
      INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  override fun getBindings(map: BindingsGroup, module: StyleSessionsIntroductionUiModule) {
    // Each key must equal the fully qualified return type of the provide method it stands for.
    map.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter", ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView", ProvideViewProvidesAdapter(module));
  }

  /**
   * Provides the {@link com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter StyleSessionsIntroductionQuestionPresenter} binding.
   */
  class ProvidePresenterProvidesAdapter : ProvidesBinding<StyleSessionsIntroductionQuestionPresenter> {
    /**
     * Holds the module so get() can call providePresenter; the module's sku plays no part in
     * building the presenter.
     */
    private val module: StyleSessionsIntroductionUiModule
    private lateinit var bus: Binding<Bus>
    private lateinit var deleteSession: Binding<DeleteStyleSession>

    /**
     * singleton=false, so each get() creates a new presenter.
     */
    constructor(module: StyleSessionsIntroductionUiModule) : super("com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsIntroductionUiModule", "providePresenter") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // Local-named Bus, matching @Named("Local") on providePresenter's bus parameter.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      deleteSession = linker.requestBinding("com.selbenex.usecases.stylesessions.DeleteStyleSession", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<DeleteStyleSession>
    }

    override fun get(): StyleSessionsIntroductionQuestionPresenter {
      // Argument order follows providePresenter(bus, deleteSession); both fields are lateinit, so
      // calling this before attach throws.
      return module.providePresenter(bus.get(), deleteSession.get())
    }
  }

  /**
   * Provides the {@link com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView StyleSessionIntroductionView} binding.
   */
  class ProvideViewProvidesAdapter : ProvidesBinding<StyleSessionIntroductionView> {
    private val module: StyleSessionsIntroductionUiModule
    /**
     * Local-named Postable, so the view and the presenter use different interfaces bound under the
     * same name.
     */
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var tabBarController: Binding<TabBarController>
    private lateinit var userPreferences: Binding<UserPreferences>

    /**
     * Also unscoped, so each get() yields a new StyleSessionIntroductionView.
     */
    constructor(module: StyleSessionsIntroductionUiModule) : super("com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView", false, "com.selbenex.stylesessions.injection.StyleSessionsIntroductionUiModule", "provideView") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // A null result for fragmentManager, snackbarBuilder or tabBarController returns from attach
      // at once and leaves every field after that line unassigned, including analytics and
      // userPreferences.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
      tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsIntroductionUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
    }

    override fun get(): StyleSessionIntroductionView {
      // Seven arguments in provideView's parameter order; the module adds sku itself, not the
      // graph.
      return module.provideView(bus.get(), resources.get(), fragmentManager.get(), snackbarBuilder.get(), analytics.get(), tabBarController.get(), userPreferences.get())
    }
  }

  companion object {
    /**
     * Members-injection key that makes the introduction fragment an entry point for this module.
     */
    private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionIntroductionFragment")
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }
}
