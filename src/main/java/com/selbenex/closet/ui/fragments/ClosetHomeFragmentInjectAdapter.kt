/*
 * Lets Dagger's object graph build ClosetHomeFragment and fill its three injected fields. attach
 * asks the linker for one binding per dependency, keyed by its class name, plus a members binding
 * for BaseFragment. injectMembers reads those bindings, and get constructs the fragment and
 * injects it. attach must complete before injectMembers or get, otherwise the !! reads throw
 * NullPointerException.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.ClosetHomeScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.utils.Display
import com.selbenex.presenters.closet.ClosetHomeScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ClosetHomeFragment$$InjectAdapter` : Binding<ClosetHomeFragment> ("com.selbenex.closet.ui.fragments.ClosetHomeFragment", "members/com.selbenex.closet.ui.fragments.ClosetHomeFragment", false, ClosetHomeFragment::class.java) {

  private var presenter: Binding<ClosetHomeScreenPresenter>? = null
  private var view: Binding<ClosetHomeScreenView>? = null
  private var display: Binding<Display>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null result from the linker makes attach return at once, leaving this binding and all
    // later ones null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetHomeScreenPresenter", ClosetHomeFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetHomeScreenPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetHomeScreenView", ClosetHomeFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetHomeScreenView>
    display = (linker.requestBinding("com.selbenex.common.utils.Display", ClosetHomeFragment::class.java, javaClass.classLoader) ?: return) as Binding<Display>
    // The "members/" key requests the binding that injects BaseFragment's own fields instead of
    // one that provides a BaseFragment.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ClosetHomeFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: ClosetHomeFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    `object`.display = display!!.get()
    // The superclass fields are injected after this class's three fields.
    supertype!!.injectMembers(`object`)
  }

  /**
   * Builds the fragment with its no-argument constructor, then injects it exactly as an existing
   * instance would be.
   */
  override fun get(): ClosetHomeFragment {
    val result = ClosetHomeFragment()
    injectMembers(result)
    return result
  }
}
