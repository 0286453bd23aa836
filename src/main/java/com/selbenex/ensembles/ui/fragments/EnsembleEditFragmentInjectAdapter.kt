/*
 * Dagger binding that builds and injects EnsembleEditFragment; it is not a singleton, so get makes
 * a new fragment each time. attach fills three nullable binding fields from the linker, and
 * injectMembers dereferences each with !!, so it throws if attach stopped early.
 */
package com.selbenex.ensembles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.ensembles.ui.views.EnsembleEditScreenView
import com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `EnsembleEditFragment$$InjectAdapter` : Binding<EnsembleEditFragment>("com.selbenex.ensembles.ui.fragments.EnsembleEditFragment", "members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment", false, EnsembleEditFragment::class.java) {

  private var presenter: Binding<EnsembleEditScreenPresenter>? = null
  private var view: Binding<EnsembleEditScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // The requests run in order and each one returns from attach on null, so a missing presenter
    // binding also leaves the view and supertype bindings unset.
    presenter = (linker.requestBinding("com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter", EnsembleEditFragment::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditScreenPresenter>
    view = (linker.requestBinding("com.selbenex.ensembles.ui.views.EnsembleEditScreenView", EnsembleEditFragment::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", EnsembleEditFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * The fragment's own fields are injected before BaseFragment's members.
   */
  override fun injectMembers(`object`: EnsembleEditFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  /**
   * Builds through the no-argument constructor, then injects the new fragment.
   */
  override fun get(): EnsembleEditFragment {
    val result = EnsembleEditFragment()
    injectMembers(result)
    return result
  }
}
