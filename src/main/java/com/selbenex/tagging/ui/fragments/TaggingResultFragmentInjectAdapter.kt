/*
 * Injects TaggingResultFragment for Dagger. attach requests the presenter and the screen view by
 * their class-name keys, plus the BaseFragment members binding. injectMembers sets presenter and
 * view from those bindings and then has the BaseFragment binding fill the inherited fields. get
 * creates a fresh fragment and injects it; the false passed to Binding marks it as not a
 * singleton.
 */
package com.selbenex.tagging.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.tagging.TaggingResultScreenPresenter
import com.selbenex.tagging.ui.views.TaggingResultScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `TaggingResultFragment$$InjectAdapter` : Binding<TaggingResultFragment>("com.selbenex.tagging.ui.fragments.TaggingResultFragment", "members/com.selbenex.tagging.ui.fragments.TaggingResultFragment", false, TaggingResultFragment::class.java) {

  private var presenter: Binding<TaggingResultScreenPresenter>? = null
  private var view: Binding<TaggingResultScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null from the linker means that binding is not ready yet; returning early leaves the later
    // requests undone until attach runs again.
    presenter = (linker.requestBinding("com.selbenex.presenters.tagging.TaggingResultScreenPresenter", TaggingResultFragment::class.java, javaClass.classLoader) ?: return) as Binding<TaggingResultScreenPresenter>
    view = (linker.requestBinding("com.selbenex.tagging.ui.views.TaggingResultScreenView", TaggingResultFragment::class.java, javaClass.classLoader) ?: return) as Binding<TaggingResultScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", TaggingResultFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: TaggingResultFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): TaggingResultFragment {
    val result = TaggingResultFragment()
    injectMembers(result)
    return result
  }
}
