/*
 * Injects PublishFragment for Dagger. attach requests PublishPresenter and PublishView by their
 * class-name keys, plus the BaseFragment members binding. injectMembers sets presenter and view
 * and then lets the BaseFragment binding fill the inherited fields, and get builds a fresh
 * fragment and injects it. All three bindings must be linked first, because the !! calls fail
 * otherwise.
 */
package com.selbenex.upload.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.upload.PublishPresenter
import com.selbenex.upload.ui.views.PublishView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `PublishFragment$$InjectAdapter` : Binding<PublishFragment>("com.selbenex.upload.fragments.PublishFragment", "members/com.selbenex.upload.fragments.PublishFragment", false, PublishFragment::class.java) {

  private var presenter: Binding<PublishPresenter>? = null
  private var view: Binding<PublishView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    presenter = (linker.requestBinding("com.selbenex.presenters.upload.PublishPresenter", PublishFragment::class.java, javaClass.classLoader) ?: return) as Binding<PublishPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.PublishView", PublishFragment::class.java, javaClass.classLoader) ?: return) as Binding<PublishView>
    // The members/ key, with mustHaveInjections false and library true, asks only for
    // BaseFragment's field injection, not for a way to construct it.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", PublishFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: PublishFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): PublishFragment {
    val result = PublishFragment()
    injectMembers(result)
    return result
  }
}
