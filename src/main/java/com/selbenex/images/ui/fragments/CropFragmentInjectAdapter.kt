/*
 * Dagger binding that creates CropFragment and injects its presenter and view, then the
 * BaseFragment members on the same object. attach fills the three binding fields from the linker.
 * If any request returns null, attach returns early and the later !! dereferences in injectMembers
 * throw NullPointerException. attach must therefore succeed before get or injectMembers is called.
 */
package com.selbenex.images.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.images.ui.views.CropScreenView
import com.selbenex.presenters.images.CropScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `CropFragment$$InjectAdapter` : Binding<CropFragment>("com.selbenex.images.ui.fragments.CropFragment", "members/com.selbenex.images.ui.fragments.CropFragment", false, CropFragment::class.java) {

  private var presenter: Binding<CropScreenPresenter>? = null
  private var view: Binding<CropScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    presenter = (linker.requestBinding("com.selbenex.presenters.images.CropScreenPresenter", CropFragment::class.java, javaClass.classLoader) ?: return) as Binding<CropScreenPresenter>
    view = (linker.requestBinding("com.selbenex.images.ui.views.CropScreenView", CropFragment::class.java, javaClass.classLoader) ?: return) as Binding<CropScreenView>
    // members/ asks for a binding that injects fields into an existing BaseFragment rather than
    // constructing one.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", CropFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: CropFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): CropFragment {
    val result = CropFragment()
    injectMembers(result)
    return result
  }
}
