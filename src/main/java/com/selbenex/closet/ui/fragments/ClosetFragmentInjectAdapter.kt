/*
 * Member-injection binding the dagger runtime uses for ClosetFragment. attach resolves the
 * presenter, the view and BaseFragment's members binding through the linker. injectMembers copies
 * instances from the first two into the lateinit fields and then hands the fragment to the third.
 * get constructs a fragment and injects it, returning a new instance each time.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.ClosetScreenView
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.closet.ClosetGridPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ClosetFragment$$InjectAdapter` : Binding<ClosetFragment>("com.selbenex.closet.ui.fragments.ClosetFragment", "members/com.selbenex.closet.ui.fragments.ClosetFragment", false, ClosetFragment::class.java) {

  private var presenter: Binding<ClosetGridPresenter>? = null
  private var view: Binding<ClosetScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Each ?: return ends attach at the first null binding, leaving the fields after it null.
    presenter = (linker.requestBinding("com.selbenex.presenters.closet.ClosetGridPresenter", ClosetFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetGridPresenter>
    view = (linker.requestBinding("com.selbenex.closet.ui.views.ClosetScreenView", ClosetFragment::class.java, javaClass.classLoader) ?: return) as Binding<ClosetScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ClosetFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: ClosetFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    // Inherited fields are injected after this class's own.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ClosetFragment {
    val result = ClosetFragment()
    injectMembers(result)
    return result
  }
}
