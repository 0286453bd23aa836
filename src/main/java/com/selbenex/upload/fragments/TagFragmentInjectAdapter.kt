/*
 * Injects TagFragment for Dagger. attach requests TagPresenter and TagView by their class-name
 * keys, plus the BaseFragment members binding. injectMembers sets presenter and view from them and
 * then lets the BaseFragment binding fill the inherited fields, and get builds a fresh fragment
 * and injects it. attach must have linked every binding before the others run.
 */
package com.selbenex.upload.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.upload.TagPresenter
import com.selbenex.upload.ui.views.TagView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `TagFragment$$InjectAdapter` : Binding<TagFragment>("com.selbenex.upload.fragments.TagFragment", "members/com.selbenex.upload.fragments.TagFragment", false, TagFragment::class.java) {

  private var presenter: Binding<TagPresenter>? = null
  private var view: Binding<TagView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    presenter = (linker.requestBinding("com.selbenex.presenters.upload.TagPresenter", TagFragment::class.java, javaClass.classLoader) ?: return) as Binding<TagPresenter>
    view = (linker.requestBinding("com.selbenex.upload.ui.views.TagView", TagFragment::class.java, javaClass.classLoader) ?: return) as Binding<TagView>
    // Only BaseFragment's field injection is requested here, not a way to construct it.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", TagFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: TagFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): TagFragment {
    val result = TagFragment()
    injectMembers(result)
    return result
  }
}
