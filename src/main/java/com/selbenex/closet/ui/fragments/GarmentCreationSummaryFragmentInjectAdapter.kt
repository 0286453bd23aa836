/*
 * Binding the dagger runtime uses to fill and create GarmentCreationSummaryFragment. attach
 * resolves the presenter, the view and BaseFragment's members binding through the linker.
 * injectMembers copies a fresh presenter and view into the lateinit fields and then lets the
 * supertype binding inject the inherited fields. get makes a new fragment with the no-argument
 * constructor and injects it before returning it.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `GarmentCreationSummaryFragment$$InjectAdapter` : Binding<GarmentCreationSummaryFragment>("com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment", "members/com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment", false, GarmentCreationSummaryFragment::class.java) {

  private var presenter: Binding<GarmentCreationSummaryScreenPresenter>? = null
  private var view: Binding<GarmentCreationSummaryScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each ?: return ends attach at the first null binding, leaving the fields after it null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter", GarmentCreationSummaryFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentCreationSummaryScreenPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView", GarmentCreationSummaryFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentCreationSummaryScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", GarmentCreationSummaryFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: GarmentCreationSummaryFragment) {
    // A field left null by attach makes !! throw NullPointerException here.
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): GarmentCreationSummaryFragment {
    val result = GarmentCreationSummaryFragment()
    injectMembers(result)
    return result
  }
}
