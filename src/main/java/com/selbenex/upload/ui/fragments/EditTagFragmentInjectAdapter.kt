/*
 * Injector for EditTagFragment. attach collects bindings for EditTagPresenter, EditTagView and
 * BaseFragment's members. injectMembers sets the fragment's two fields and then lets
 * BaseFragment's injector fill the rest of the same object. get makes a new fragment on each call.
 */
package com.selbenex.upload.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.EditTagPresenter
import com.selbenex.upload.ui.views.EditTagView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `EditTagFragment$$InjectAdapter` : Binding<EditTagFragment>("com.selbenex.upload.ui.fragments.EditTagFragment", "members/com.selbenex.upload.ui.fragments.EditTagFragment", false, EditTagFragment::class.java) {

  private var presenter: Binding<EditTagPresenter>? = null
  private var view: Binding<EditTagView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // Any null answer stops attach and leaves the remaining fields null, after which injectMembers
    // fails on !!. It is only usable once attach has filled all three.
    presenter = (linker.requestBinding("com.selbenex.presenters.EditTagPresenter", EditTagFragment::class.java, javaClass.classLoader) ?: return) as Binding<EditTagPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.EditTagView", EditTagFragment::class.java, javaClass.classLoader) ?: return) as Binding<EditTagView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", EditTagFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: EditTagFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): EditTagFragment {
    val result = EditTagFragment()
    injectMembers(result)
    return result
  }
}
