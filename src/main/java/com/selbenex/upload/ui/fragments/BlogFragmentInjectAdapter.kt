/*
 * Member injector for BlogFragment. attach asks the linker for the presenter, the view and
 * BaseFragment's members. injectMembers fills the two fields and then hands the same object to
 * BaseFragment's injector. get always builds a new fragment and injects it.
 */
package com.selbenex.upload.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.upload.BlogPresenter
import com.selbenex.upload.ui.views.BlogView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `BlogFragment$$InjectAdapter` : Binding<BlogFragment>("com.selbenex.upload.ui.fragments.BlogFragment", "members/com.selbenex.upload.ui.fragments.BlogFragment", false, BlogFragment::class.java) {

  private var presenter: Binding<BlogPresenter>? = null
  private var view: Binding<BlogView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null from the linker ends attach at once, leaving this field and the later ones null.
    // injectMembers dereferences all three with !!, so it needs a completed attach.
    presenter = (linker.requestBinding("com.selbenex.presenters.upload.BlogPresenter", BlogFragment::class.java, javaClass.classLoader) ?: return) as Binding<BlogPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.BlogView", BlogFragment::class.java, javaClass.classLoader) ?: return) as Binding<BlogView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", BlogFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: BlogFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): BlogFragment {
    val result = BlogFragment()
    injectMembers(result)
    return result
  }
}
