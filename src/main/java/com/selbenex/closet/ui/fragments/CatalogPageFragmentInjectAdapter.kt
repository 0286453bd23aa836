/*
 * Injects CatalogPageFragment for the dagger runtime. attach asks the linker for the presenter,
 * the view and the members binding of BaseFragment. injectMembers sets the two lateinit fields
 * from fresh instances and then lets the supertype binding fill the inherited ones. get builds a
 * new fragment with the no-argument constructor and injects it, so no two calls share an instance.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.CatalogPageScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.closet.CatalogPageScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `CatalogPageFragment$$InjectAdapter` : Binding<CatalogPageFragment>("com.selbenex.closet.ui.fragments.CatalogPageFragment", "members/com.selbenex.closet.ui.fragments.CatalogPageFragment", false, CatalogPageFragment::class.java) {

  private var presenter: Binding<CatalogPageScreenPresenter>? = null
  private var view: Binding<CatalogPageScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each ?: return ends attach at the first null binding, leaving the fields after it null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogPageScreenPresenter", CatalogPageFragment::class.java, javaClass.classLoader) ?: return) as Binding<CatalogPageScreenPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageScreenView", CatalogPageFragment::class.java, javaClass.classLoader) ?: return) as Binding<CatalogPageScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", CatalogPageFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: CatalogPageFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): CatalogPageFragment {
    val result = CatalogPageFragment()
    injectMembers(result)
    return result
  }
}
