/*
 * Member injector shared by the tagging steps. Each subclass's injector delegates to this one,
 * which fills presenter and view from their bindings and then passes the object on to
 * BaseFragment's injector.
 */
package com.selbenex.upload.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.TagComponentView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name. The class is abstract, so it only injects
// members.
class `TagComponentFragment$$InjectAdapter` : Binding<TagComponentFragment>(null, "members/com.selbenex.upload.ui.fragments.TagComponentFragment", false, TagComponentFragment::class.java) {

  private var presenter: Binding<TagComponentPresenter>? = null
  private var view: Binding<TagComponentView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null from the linker ends attach early and leaves the later fields null; injectMembers
    // then fails on !!.
    presenter = (linker.requestBinding("com.selbenex.presenters.TagComponentPresenter", TagComponentFragment::class.java, javaClass.classLoader) ?: return) as Binding<TagComponentPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.TagComponentView", TagComponentFragment::class.java, javaClass.classLoader) ?: return) as Binding<TagComponentView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", TagComponentFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: TagComponentFragment) {
    // This class's fields are set before BaseFragment's members are injected into the same object.
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }
}
