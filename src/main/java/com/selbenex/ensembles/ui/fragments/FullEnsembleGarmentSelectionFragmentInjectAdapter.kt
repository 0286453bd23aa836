/*
 * Dagger binding that builds FullEnsembleGarmentSelectionFragment with its no-argument constructor
 * and fills its presenter and view fields. attach must run first. It asks the linker for the
 * presenter and view bindings by class name, and for the BaseFragment members binding.
 * injectMembers reads all three with !!, so a field left null by an early return in attach makes
 * injectMembers throw NullPointerException. The fragment's own fields are set before its
 * base-class members are injected.
 */
package com.selbenex.ensembles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView
import com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `FullEnsembleGarmentSelectionFragment$$InjectAdapter` : Binding<FullEnsembleGarmentSelectionFragment>("com.selbenex.ensembles.ui.fragments.FullEnsembleGarmentSelectionFragment", "members/com.selbenex.ensembles.ui.fragments.FullEnsembleGarmentSelectionFragment", false, FullEnsembleGarmentSelectionFragment::class.java) {

  private var presenter: Binding<FullEnsembleGarmentSelectionScreenPresenter>? = null
  private var view: Binding<FullEnsembleGarmentSelectionScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null from the linker returns from attach at once, leaving this field and the later ones
    // unassigned.
    presenter = (linker.requestBinding("com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter", FullEnsembleGarmentSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<FullEnsembleGarmentSelectionScreenPresenter>
    view = (linker.requestBinding("com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView", FullEnsembleGarmentSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<FullEnsembleGarmentSelectionScreenView>
    // The members/ key asks for a binding that injects BaseFragment's fields into an existing
    // object rather than creating one.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", FullEnsembleGarmentSelectionFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: FullEnsembleGarmentSelectionFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): FullEnsembleGarmentSelectionFragment {
    val result = FullEnsembleGarmentSelectionFragment()
    injectMembers(result)
    return result
  }
}
