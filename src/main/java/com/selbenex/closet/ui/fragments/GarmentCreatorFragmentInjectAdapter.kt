/*
 * Injects and creates GarmentCreatorFragment for the dagger runtime. attach asks the linker for
 * the presenter, the view and BaseFragment's members binding. injectMembers sets the lateinit
 * presenter and view from the first two, then hands the fragment to the supertype binding. get
 * builds a new fragment with the no-argument constructor and injects it, so each call yields its
 * own instance.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.GarmentCreatorScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.closet.GarmentCreatorScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `GarmentCreatorFragment$$InjectAdapter` : Binding<GarmentCreatorFragment>("com.selbenex.closet.ui.fragments.GarmentCreatorFragment", "members/com.selbenex.closet.ui.fragments.GarmentCreatorFragment", false, GarmentCreatorFragment::class.java) {

  private var presenter: Binding<GarmentCreatorScreenPresenter>? = null
  private var view: Binding<GarmentCreatorScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each ?: return ends attach at the first null binding, leaving the fields after it null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.GarmentCreatorScreenPresenter", GarmentCreatorFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentCreatorScreenPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.GarmentCreatorScreenView", GarmentCreatorFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentCreatorScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", GarmentCreatorFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: GarmentCreatorFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    // Inherited fields are injected after this class's own.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): GarmentCreatorFragment {
    val result = GarmentCreatorFragment()
    injectMembers(result)
    return result
  }
}
