/*
 * Dagger binding for ScheduleCombinationFragment. get constructs the fragment and injects it, and
 * injectMembers sets its presenter and view from bindings obtained in attach, then injects the
 * BaseFragment members. attach must have completed before either call. All three binding fields
 * are read with !! and stay null if the linker returns null and attach returns early.
 */
package com.selbenex.ensembles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView
import com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ScheduleCombinationFragment$$InjectAdapter` : Binding<ScheduleCombinationFragment>("com.selbenex.ensembles.ui.fragments.ScheduleCombinationFragment", "members/com.selbenex.ensembles.ui.fragments.ScheduleCombinationFragment", false, ScheduleCombinationFragment::class.java) {

  private var presenter: Binding<ScheduleCombinationScreenPresenter>? = null
  private var view: Binding<ScheduleCombinationScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    presenter = (linker.requestBinding("com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter", ScheduleCombinationFragment::class.java, javaClass.classLoader) ?: return) as Binding<ScheduleCombinationScreenPresenter>
    view = (linker.requestBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView", ScheduleCombinationFragment::class.java, javaClass.classLoader) ?: return) as Binding<ScheduleCombinationScreenView>
    // This key carries the members/ prefix, so the binding only injects BaseFragment's fields into
    // the given object.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ScheduleCombinationFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: ScheduleCombinationFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    // Runs after the subclass fields are set, on the same fragment instance.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ScheduleCombinationFragment {
    val result = ScheduleCombinationFragment()
    injectMembers(result)
    return result
  }
}
