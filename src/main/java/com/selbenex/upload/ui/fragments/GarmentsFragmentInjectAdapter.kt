/*
 * Injector for GarmentsFragment. attach requests GarmentsPresenter, GarmentsView and
 * BaseFragment's member binding. injectMembers assigns the presenter and view, then passes the
 * remaining members of the same object to BaseFragment's injector. get returns a freshly built,
 * injected fragment.
 */
package com.selbenex.upload.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.GarmentsPresenter
import com.selbenex.upload.ui.views.GarmentsView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `GarmentsFragment$$InjectAdapter` : Binding<GarmentsFragment>("com.selbenex.upload.ui.fragments.GarmentsFragment", "members/com.selbenex.upload.ui.fragments.GarmentsFragment", false, GarmentsFragment::class.java) {

  private var presenter: Binding<GarmentsPresenter>? = null
  private var view: Binding<GarmentsView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // attach stops at the first null from the linker, leaving this field and the following ones
    // null. injectMembers asserts all three with !!, so it must not run before a full attach.
    presenter = (linker.requestBinding("com.selbenex.presenters.GarmentsPresenter", GarmentsFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentsPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.GarmentsView", GarmentsFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentsView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", GarmentsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: GarmentsFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): GarmentsFragment {
    val result = GarmentsFragment()
    injectMembers(result)
    return result
  }
}
