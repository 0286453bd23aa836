/*
 * Lets the dagger runtime inject and create ClosetPageFragment. attach requests the presenter, the
 * view and the members binding of BaseFragment from the linker. injectMembers sets the two
 * lateinit fields from those bindings, then passes the fragment to the supertype binding for its
 * inherited fields. get builds a fresh fragment and injects it.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.ClosetPageScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.closet.ClosetPageScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ClosetPageFragment$$InjectAdapter` : Binding<ClosetPageFragment>("com.selbenex.closet.ui.fragments.ClosetPageFragment", "members/com.selbenex.closet.ui.fragments.ClosetPageFragment", false, ClosetPageFragment::class.java) {

  private var presenter: Binding<ClosetPageScreenPresenter>? = null
  private var view: Binding<ClosetPageScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each ?: return ends attach at the first null binding, leaving the fields after it null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetPageScreenPresenter", ClosetPageFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageScreenPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetPageScreenView", ClosetPageFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetPageScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ClosetPageFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: ClosetPageFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    // Inherited fields are injected after this class's own.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ClosetPageFragment {
    val result = ClosetPageFragment()
    injectMembers(result)
    return result
  }
}
