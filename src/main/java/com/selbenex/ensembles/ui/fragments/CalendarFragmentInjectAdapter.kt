/*
 * Dagger binding for CalendarFragment that is not a singleton, so get builds and injects a new
 * fragment each time. Its binding fields start null and attach fills them from the linker;
 * injectMembers reads them with !!.
 */
package com.selbenex.ensembles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.ensembles.ui.views.CalendarScreenView
import com.selbenex.presenters.ensembles.CalendarScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `CalendarFragment$$InjectAdapter` : Binding<CalendarFragment>("com.selbenex.ensembles.ui.fragments.CalendarFragment", "members/com.selbenex.ensembles.ui.fragments.CalendarFragment", false, CalendarFragment::class.java) {

  private var presenter: Binding<CalendarScreenPresenter>? = null
  private var view: Binding<CalendarScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each request returns from attach on null, so a missing presenter binding also leaves the
    // view and supertype bindings unset.
    presenter = (linker.requestBinding("com.selbenex.presenters.ensembles.CalendarScreenPresenter", CalendarFragment::class.java, javaClass.classLoader) ?: return) as Binding<CalendarScreenPresenter>
    view = (linker.requestBinding("com.selbenex.ensembles.ui.views.CalendarScreenView", CalendarFragment::class.java, javaClass.classLoader) ?: return) as Binding<CalendarScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", CalendarFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * Throws if attach has not set every field. The fragment's own fields are injected before
   * BaseFragment's members.
   */
  override fun injectMembers(`object`: CalendarFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): CalendarFragment {
    val result = CalendarFragment()
    injectMembers(result)
    return result
  }
}
