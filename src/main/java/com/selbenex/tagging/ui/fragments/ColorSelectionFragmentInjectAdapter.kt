/*
 * Performs Dagger 1 member injection for ColorSelectionFragment. attach asks the linker for the
 * presenter, the colour view and BaseFragment's member binding. injectMembers fills the two
 * injected fields, then passes the same object to the supertype binding so that BaseFragment's own
 * fields are set. get builds a new fragment and injects it in the same way.
 */
package com.selbenex.tagging.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.ColorSelectionScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ColorSelectionFragment$$InjectAdapter` : Binding<ColorSelectionFragment>("com.selbenex.tagging.ui.fragments.ColorSelectionFragment", "members/com.selbenex.tagging.ui.fragments.ColorSelectionFragment", false, ColorSelectionFragment::class.java) {

  private var presenter: Binding<SelectablePresenter>? = null
  private var view: Binding<ColorSelectionScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // The keys are the plain class names, which must match what the extended graph provides.
    presenter = (linker.requestBinding("com.selbenex.presenters.SelectablePresenter", ColorSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<SelectablePresenter>
    view = (linker.requestBinding("com.selbenex.tagging.ui.views.ColorSelectionScreenView", ColorSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<ColorSelectionScreenView>
    // The extra flags ask for BaseFragment's members binding without requiring it to have injected
    // fields, and treat it as a library binding.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ColorSelectionFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * All three bindings must be attached first, or the !! throws. The subclass fields are filled
   * before the supertype ones.
   */
  override fun injectMembers(`object`: ColorSelectionFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ColorSelectionFragment {
    // Builds the fragment with its no-argument constructor, so no arguments bundle is set here.
    val result = ColorSelectionFragment()
    injectMembers(result)
    return result
  }
}
