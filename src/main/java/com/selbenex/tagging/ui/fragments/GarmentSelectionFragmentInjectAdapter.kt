/*
 * Performs Dagger 1 member injection for GarmentSelectionFragment. attach requests the selectable
 * presenter, the garment view and BaseFragment's members binding from the linker. injectMembers
 * sets the two injected fields, then runs the supertype binding on the same object so
 * BaseFragment's fields are filled too. get constructs a new fragment and injects it the same way.
 */
package com.selbenex.tagging.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.GarmentSelectionScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `GarmentSelectionFragment$$InjectAdapter` : Binding<GarmentSelectionFragment>("com.selbenex.tagging.ui.fragments.GarmentSelectionFragment", "members/com.selbenex.tagging.ui.fragments.GarmentSelectionFragment", false, GarmentSelectionFragment::class.java) {

  private var presenter: Binding<SelectablePresenter>? = null
  private var view: Binding<GarmentSelectionScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each request may return null, in which case attach returns early and leaves this and later
    // fields unset.
    presenter = (linker.requestBinding("com.selbenex.presenters.SelectablePresenter", GarmentSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<SelectablePresenter>
    view = (linker.requestBinding("com.selbenex.tagging.ui.views.GarmentSelectionScreenView", GarmentSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentSelectionScreenView>
    // Flags request BaseFragment's members binding without requiring injections, as a library
    // binding.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", GarmentSelectionFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * All three bindings must have been attached, or the !! throws. The order is subclass fields
   * first, then the supertype.
   */
  override fun injectMembers(`object`: GarmentSelectionFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): GarmentSelectionFragment {
    // Built with the no-argument constructor, so no arguments bundle is attached by this path.
    val result = GarmentSelectionFragment()
    injectMembers(result)
    return result
  }
}
