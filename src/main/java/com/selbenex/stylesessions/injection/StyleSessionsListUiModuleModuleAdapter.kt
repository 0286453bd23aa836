/*
 * Registers the two @Provides methods of StyleSessionsListUiModule with the Dagger 1 runtime.
 * getBindings contributes one ProvidesBinding per method under the key of that method's return
 * type. The linker then calls each binding's attach, which turns dependency keys into Binding
 * fields. Later, get() reads a value from each of those fields and calls the matching module
 * method, so attach must run before get(). The superclass arguments name the one fragment this
 * module may inject and list no static injections and no includes. They also set overrides and
 * complete to false and library to true.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.utils.Time
import com.selbenex.presenters.stylessions.StyleSessionsListPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsListView
import com.selbenex.usecases.stylesessions.GetStyleSessions
import com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter"
class `StyleSessionsListUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsListUiModule>(StyleSessionsListUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  /**
   * The key strings here and in requestBinding must exactly match the keys other modules register,
   * including any qualifier prefix. The compiler does not check them. The false argument makes the
   * binding unscoped, so every get() runs providePresenter again.
   */
  class ProvidePresenterProvidesAdapter(private val module: StyleSessionsListUiModule) : ProvidesBinding<StyleSessionsListPresenter>("com.selbenex.presenters.stylessions.StyleSessionsListPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsListUiModule", "providePresenter") {
    /**
     * Each lateinit field holds the binding for one providePresenter parameter and is assigned
     * only in attach. Reading a field before attach throws.
     */
    private lateinit var bus: Binding<Bus>
    private lateinit var sessionBus: Binding<Bus>
    private lateinit var getStyleSessions: Binding<GetStyleSessions>
    private lateinit var getDrafts: Binding<GetStyleSessionsDrafts>
    private lateinit var securityCheck: Binding<StyleSessionSecurityCheck>
    private lateinit var billing: Binding<Billing>

    init {
      // A library binding is not reported as unused when the graph is validated.
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // Qualified keys take the form "@javax.inject.Named(value=...)/type", so this line and the
      // next ask for two distinct Bus bindings even though the type is the same.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      sessionBus = linker.requestBinding("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      getStyleSessions = linker.requestBinding("com.selbenex.usecases.stylesessions.GetStyleSessions", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<GetStyleSessions>
      getDrafts = linker.requestBinding("com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<GetStyleSessionsDrafts>
      securityCheck = linker.requestBinding("com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<StyleSessionSecurityCheck>
      billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Billing>
    }

    override fun get(): StyleSessionsListPresenter {
      // Arguments follow the parameter order of providePresenter. Both buses have the type Bus, so
      // a swap would compile and go unnoticed.
      return module.providePresenter(bus.get(), sessionBus.get(), getStyleSessions.get(), getDrafts.get(), securityCheck.get(), billing.get())
    }

  }

  /**
   * Follows the same pattern as the presenter adapter, here for the eleven dependencies of
   * provideView.
   */
  class ProvideViewProvidesAdapter(private val module: StyleSessionsListUiModule) : ProvidesBinding<StyleSessionsListView>("com.selbenex.stylesessions.ui.views.StyleSessionsListView", false, "com.selbenex.stylesessions.injection.StyleSessionsListUiModule", "provideView") {
    private lateinit var resources: Binding<Resources>
    private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
    private lateinit var bus: Binding<Postable>
    private lateinit var factory: Binding<RendererFactory>
    private lateinit var errorHelperView: Binding<ErrorHelperView>
    private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var time: Binding<Time>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var userPreferences: Binding<UserPreferences>

    init {
      // Marked as a library binding so validation does not flag it when nothing requests it.
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      resources = linker.requestBinding("android.content.res.Resources", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", StyleSessionsListUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
      // Here the Local qualifier is paired with Postable rather than Bus, so this key is separate
      // from the one the presenter binding requests.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      factory = linker.requestBinding("com.belnero.brender.components.RendererFactory", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<RendererFactory>
      errorHelperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", StyleSessionsListUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsListUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsListUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
      time = (linker.requestBinding("com.selbenex.common.utils.Time", StyleSessionsListUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Time>
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsListUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
    }

    override fun get(): StyleSessionsListView {
      // Each get() runs provideView, which builds a new view and, with it, a new adapter and a new
      // list of four DummyStyleSession items.
      return module.provideView(resources.get(), layoutManagerProvider.get(), bus.get(), factory.get(), errorHelperView.get(), snackbarBuilder.get(), fragmentManager.get(), analytics.get(), time.get(), sessionPreferences.get(), userPreferences.get())
    }

  }

  companion object {
    /**
     * The "members/" prefix marks a members-injection key for StyleSessionListFragment, which sets
     * it apart from a provision key.
     */
    private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionListFragment")
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>(
    )
  }

  /**
   * The runtime calls this with the module instance. Both adapters keep that same instance and
   * call its methods.
   */
  override fun getBindings(group: BindingsGroup, module: StyleSessionsListUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsListPresenter", ProvidePresenterProvidesAdapter(module)) 
    group.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsListView", ProvideViewProvidesAdapter(module)) 
  }

  /**
   * Lets the runtime create the module itself. This works because StyleSessionsListUiModule has a
   * no-argument constructor.
   */
  public override fun newModule(): StyleSessionsListUiModule {
    return StyleSessionsListUiModule()
  }

}
