/*
 * Supplies the Dagger members-injection binding for BaseFragment, registered under the members/
 * key for that class. The linker calls attach first, which requests one binding per injected field
 * plus one for Fragment's own members. injectMembers then copies each binding's instance into the
 * matching lateinit field of BaseFragment and finally lets the Fragment binding inject its
 * members. injectMembers needs attach to have filled every field, since each one is dereferenced
 * with !!.
 */
package com.selbenex.common.ui.fragments

import androidx.fragment.app.Fragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SliderController
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.LeakWatcher
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
@Suppress("UNCHECKED_CAST")
class `BaseFragment$$InjectAdapter` : Binding<BaseFragment>(null, "members/com.selbenex.common.ui.fragments.BaseFragment", false, BaseFragment::class.java) {
  /**
   * Each field holds the binding requested in attach and stays null until that request has
   * returned.
   */
  private var watcher : Binding<LeakWatcher>? = null
  private var analytics : Binding<Analytics>? = null
  private var toolbarPresenter : Binding<ToolbarPresenter>? = null
  private var tabBarController : Binding<TabBarController>? = null
  private var metrics : Binding<Metrics>? = null
  private var statusBarController : Binding<StatusBarController>? = null
  private var sliderController : Binding<SliderController>? = null
  private var logger : Binding<Logger>? = null
  private var chicFragmentManager : Binding<ChicFragmentManager>? = null
  private var supertype : Binding<Fragment>? = null

  override fun attach(linker: Linker) {
    // For requests wrapped in ?: return, a null result ends attach early and leaves that field and
    // every later one null. The other requests are cast directly with no null check.
    watcher = (linker.requestBinding("com.selbenex.common.utils.LeakWatcher", BaseFragment::class.java, javaClass.classLoader) ?: return) as Binding<LeakWatcher>
    analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", BaseFragment::class.java, javaClass.classLoader) as Binding<Analytics>
    toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", BaseFragment::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
    tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", BaseFragment::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
    metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", BaseFragment::class.java, javaClass.classLoader) as Binding<Metrics>
    statusBarController = linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", BaseFragment::class.java, javaClass.classLoader) as Binding<StatusBarController>
    sliderController = (linker.requestBinding("com.selbenex.common.ui.controllers.SliderController", BaseFragment::class.java, javaClass.classLoader) ?: return) as Binding<SliderController>
    logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", BaseFragment::class.java, javaClass.classLoader) as Binding<Logger>
    chicFragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", BaseFragment::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    // Requested under the members/ key for Fragment, with two extra flags, and used only through
    // injectMembers.
    supertype = (linker.requestBinding("members/androidx.fragment.app.Fragment", BaseFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<Fragment>
  }

  /**
   * Assigns the fields in declaration order, calling get() once per binding for each injection,
   * and runs the Fragment members binding last.
   */
  override fun injectMembers(fragment: BaseFragment) {
    fragment.watcher = watcher!!.get()
    fragment.analytics = analytics!!.get()
    fragment.toolbarPresenter = toolbarPresenter!!.get()
    fragment.tabBarController = tabBarController!!.get()
    fragment.metrics = metrics!!.get()
    fragment.statusBarController = statusBarController!!.get()
    fragment.sliderController = sliderController!!.get()
    fragment.logger = logger!!.get()
    fragment.chicFragmentManager = chicFragmentManager!!.get()
    supertype!!.injectMembers(fragment)
  }
}
