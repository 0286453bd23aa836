/*
 * Registers two unscoped provider bindings with Dagger 1's runtime graph for
 * StyleSessionsHorizontalQuestionUiModule: one for the horizontal-selection presenter and one for
 * its view. getBindings adds both adapters under their type-name keys. The linker then calls each
 * adapter's attach to look up its dependency bindings. Only after that can get() read those
 * bindings and pass the values, in the module method's parameter order, to providePresenter or
 * provideView. The two adapters share only the module instance, and each get() builds a new
 * presenter or view.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView
import com.selbenex.usecases.profile.EditUser
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of bindings scoped to a {@link dagger.Module @Module}.
 */
class `StyleSessionsHorizontalQuestionUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsHorizontalQuestionUiModule> {

  /**
   * Dagger 1 ModuleAdapter arguments in order: the module class, the entry-point keys, the
   * static-injection classes, overrides=false, the included modules, complete=false so that other
   * modules may supply unresolved dependencies, and library=true.
   */
  constructor() : super(StyleSessionsHorizontalQuestionUiModule::class.java,
      INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  override fun getBindings(map: BindingsGroup, module: StyleSessionsHorizontalQuestionUiModule) {
    // Each key must equal the fully qualified return type of the provide method it stands for,
    // because that string is what requesting bindings look up; both adapters receive the same
    // module instance.
    map.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter", ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView", ProvideViewProvidesAdapter(module));
  }

  /**
   * Provides the {@link com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter StyleSessionsHorizontalSelectionQuestionPresenter} binding.
   */
  class ProvidePresenterProvidesAdapter : ProvidesBinding<StyleSessionsHorizontalSelectionQuestionPresenter> {
    /**
     * The module whose providePresenter runs on every get(); it also holds the nextStep value that
     * ends up in the presenter.
     */
    private val module: StyleSessionsHorizontalQuestionUiModule
    private lateinit var bus: Binding<Bus>
    private lateinit var editUser: Binding<EditUser>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var analytics: Binding<Analytics>

    /**
     * Arguments are the key, singleton=false so that each get() calls providePresenter again, and
     * the names of the module class and method that supply the value.
     */
    constructor(module: StyleSessionsHorizontalQuestionUiModule) : super("com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsHorizontalQuestionUiModule", "providePresenter") {
      this.module = module
      // Marks the binding as a library binding, so the graph does not report it as unused when
      // nothing requests it.
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // Each request names this module class as the requester and uses this class's loader; the
      // untyped result is cast to its binding type, and the suppressed warning covers that cast.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      editUser = linker.requestBinding("com.selbenex.usecases.profile.EditUser", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<EditUser>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }

    override fun get(): StyleSessionsHorizontalSelectionQuestionPresenter {
      // Argument order must match providePresenter(bus, editUser, userPreferences, analytics).
      return module.providePresenter(bus.get(), editUser.get(), userPreferences.get(), analytics.get())
    }
  }

  /**
   * Provides the {@link com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView StyleSessionsHorizontalSelectionQuestionView} binding.
   */
  class ProvideViewProvidesAdapter : ProvidesBinding<StyleSessionsHorizontalSelectionQuestionView> {
    private val module: StyleSessionsHorizontalQuestionUiModule
    /**
     * The view takes the Local-named Postable rather than the Bus the presenter gets, so the two
     * sides are wired through different interfaces under the same name.
     */
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
    private lateinit var factory: Binding<ChicRendererFactory>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var analytics: Binding<Analytics>

    /**
     * Unscoped like the presenter binding, so every get() runs provideView and builds a new answer
     * list and recycler adapter.
     */
    constructor(module: StyleSessionsHorizontalQuestionUiModule) : super("com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView", false, "com.selbenex.stylesessions.injection.StyleSessionsHorizontalQuestionUiModule", "provideView") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
      // When requestBinding returns null for this key, attach returns at once and the fields
      // assigned after this line stay unset on that pass; the next two lines behave the same way.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
      // SessionPreferences and Analytics are requested only after the three early-return points
      // above, so they are assigned only when all three of those requests returned a binding.
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsHorizontalQuestionUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }

    override fun get(): StyleSessionsHorizontalSelectionQuestionView {
      // Eight arguments in provideView's parameter order; provideView uses factory to build the
      // recycler adapter and does not pass it to the view itself.
      return module.provideView(bus.get(), resources.get(), userPreferences.get(), fragmentManager.get(), snackbarBuilder.get(), factory.get(), sessionPreferences.get(), analytics.get())
    }
  }

  companion object {
    /**
     * Members-injection key that makes the fragment an entry point injected through this module;
     * the module declares no static injections and includes no other modules.
     */
    private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsHorizontalSelectionQuestionFragment")
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }
}
