/*
 * Registers the six provider methods of FullClosetUiModule with a Dagger 1 graph by string key, so
 * that the members of FullClosetFragment can be injected. The screen presenter depends on two
 * named buses and on the tabs presenter. The screen view depends on the tabs, pager and home
 * button views, which need Resources, Display, ChicFragmentManager and Analytics from elsewhere in
 * the graph. Each binding's attach looks up its dependency bindings through the Linker, and its
 * get() resolves them and calls the module method, so attach has to fill every field before get is
 * used.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.ClosetHomeButtonView
import com.selbenex.closet.ui.views.ClosetPagerView
import com.selbenex.closet.ui.views.FullClosetScreenView
import com.selbenex.closet.ui.views.FullClosetTabsView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Display
import com.selbenex.presenters.closet.FullClosetScreenPresenter
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.usecases.closet.GetCatalogCategories
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

public class `FullClosetUiModule$$ModuleAdapter` : ModuleAdapter<FullClosetUiModule> {
  /**
   * Marks the module incomplete, because the buses, Resources, Display, ChicFragmentManager,
   * Analytics and GetCatalogCategories are bound in other modules. Marks it a library, so bindings
   * here that nothing requests are not reported.
   */
  public constructor() : super(
      /* module */ FullClosetUiModule::class.java,
      /* injects */ arrayOf(
          "members/com.selbenex.closet.ui.fragments.FullClosetFragment"
      ),
      /* staticInjections */ arrayOf<Class<*>>(),
      /* overrides */ false,
      /* includes */ arrayOf<Class<*>>(),
      /* complete */ false,
      /* library */ true
  )

  override public fun getBindings(grouper: BindingsGroup, `_module`: FullClosetUiModule) {
    grouper.contributeProvidesBinding("com.selbenex.presenters.closet.FullClosetScreenPresenter", ProvidePresenterProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.presenters.closet.FullClosetTabsPresenter", ProvideTabPresenterProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.FullClosetScreenView", ProvideViewProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetHomeButtonView", ProvideButtonViewProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.FullClosetTabsView", ProvideTabsViewProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetPagerView", ProvidePagerViewProvidesAdapter(_module))
  }

  /**
   * Builds FullClosetScreenPresenter from a Local Bus, a Catalog-qualified Postable and a tabs
   * presenter. It is unscoped, so every get() yields a new presenter.
   */
  public class ProvidePresenterProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<FullClosetScreenPresenter>(
      "com.selbenex.presenters.closet.FullClosetScreenPresenter",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "providePresenter"
  ) {
    private lateinit var bus: Binding<Bus>
    private lateinit var closetBus: Binding<Postable>
    /**
     * The tabs presenter binding is unscoped, so the screen presenter receives its own new
     * FullClosetTabsPresenter on each get().
     */
    private lateinit var tabsPresenter: Binding<FullClosetTabsPresenter>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // Lookups run in field order and stop at the first null result, which leaves later fields
      // unset. If get() reads an unset lateinit field, it throws
      // UninitializedPropertyAccessException.
      bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
      closetBus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
      tabsPresenter = (linker.requestBinding("com.selbenex.presenters.closet.FullClosetTabsPresenter", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FullClosetTabsPresenter>
    }

    /**
     * Arguments resolve left to right: bus, then closetBus, then a fresh tabs presenter, all
     * before providePresenter runs.
     */
    public override fun get(): FullClosetScreenPresenter {
      return module.providePresenter(bus.get(), closetBus.get(), tabsPresenter.get())
    }
  }

  /**
   * Builds FullClosetTabsPresenter from GetCatalogCategories alone; the module's category values
   * are not passed to the presenter.
   */
  public class ProvideTabPresenterProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<FullClosetTabsPresenter>(
      "com.selbenex.presenters.closet.FullClosetTabsPresenter",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "provideTabPresenter"
  ) {
    private lateinit var getCatalogCategories: Binding<GetCatalogCategories>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      getCatalogCategories = (linker.requestBinding("com.selbenex.usecases.closet.GetCatalogCategories", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetCatalogCategories>
    }

    public override fun get(): FullClosetTabsPresenter {
      return module.provideTabPresenter(getCatalogCategories.get())
    }
  }

  /**
   * Assembles FullClosetScreenView from three view bindings. Each child view is built anew per
   * get() and resolves its own dependencies.
   */
  public class ProvideViewProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<FullClosetScreenView>(
      "com.selbenex.closet.ui.views.FullClosetScreenView",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "provideView"
  ) {
    private lateinit var tabsView: Binding<FullClosetTabsView>
    private lateinit var pagerView: Binding<ClosetPagerView>
    private lateinit var buttonView: Binding<ClosetHomeButtonView>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // This order decides which missing dependency stops attach. For example, if the tabs view is
      // unavailable, neither the pager view nor the button view is looked up.
      tabsView = (linker.requestBinding("com.selbenex.closet.ui.views.FullClosetTabsView", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FullClosetTabsView>
      pagerView = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetPagerView", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPagerView>
      buttonView = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetHomeButtonView", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetHomeButtonView>
    }

    public override fun get(): FullClosetScreenView {
      return module.provideView(tabsView.get(), pagerView.get(), buttonView.get())
    }
  }

  /**
   * Builds ClosetHomeButtonView from Resources, Display and ChicFragmentManager; it uses no module
   * state.
   */
  public class ProvideButtonViewProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<ClosetHomeButtonView>(
      "com.selbenex.closet.ui.views.ClosetHomeButtonView",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "provideButtonView"
  ) {
    private lateinit var resources: Binding<Resources>
    private lateinit var display: Binding<Display>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // Resources is requested under the same key as in the tabs view binding, so both views
      // resolve the one Resources binding.
      resources = (linker.requestBinding("android.content.res.Resources", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      display = (linker.requestBinding("com.selbenex.common.utils.Display", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }

    public override fun get(): ClosetHomeButtonView {
      return module.provideButtonView(resources.get(), display.get(), fragmentManager.get())
    }
  }

  /**
   * Builds FullClosetTabsView. Besides its three graph dependencies, it receives the module's
   * categories list and category index.
   */
  public class ProvideTabsViewProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<FullClosetTabsView>(
      "com.selbenex.closet.ui.views.FullClosetTabsView",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "provideTabsView"
  ) {
    private lateinit var resources: Binding<Resources>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var analytics: Binding<Analytics>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      resources = (linker.requestBinding("android.content.res.Resources", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      // Analytics is requested without a qualifier, so this key only matches an unqualified
      // Analytics binding.
      analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics", FullClosetUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Analytics>
    }

    public override fun get(): FullClosetTabsView {
      return module.provideTabsView(resources.get(), fragmentManager.get(), analytics.get())
    }
  }

  /**
   * Builds ClosetPagerView only from module state, so it has no dependency fields.
   */
  public class ProvidePagerViewProvidesAdapter(
      private val module: FullClosetUiModule
  ) : ProvidesBinding<ClosetPagerView>(
      "com.selbenex.closet.ui.views.ClosetPagerView",
      false,
      "com.selbenex.closet.injection.FullClosetUiModule",
      "providePagerView"
  ) {
    init {
      setLibrary(true)
    }

    /**
     * No attach override is needed because providePagerView takes no arguments. Each get() returns
     * a new pager view over the module's categories list.
     */
    public override fun get(): ClosetPagerView {
      return module.providePagerView()
    }
  }
}
