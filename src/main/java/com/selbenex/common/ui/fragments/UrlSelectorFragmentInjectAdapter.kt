/*
 * Dagger binding that builds and injects UrlSelectorFragment. attach asks the linker for the
 * UrlSelectorScreenView binding and for BaseFragment's members binding. get creates the fragment
 * through its no-argument constructor and hands it to injectMembers, which sets view from the
 * first binding before passing the fragment to the second. attach must run before get or
 * injectMembers, since both dereference the bindings it stores.
 */
package com.selbenex.common.ui.fragments

import com.selbenex.common.ui.views.UrlSelectorScreenView
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
@Suppress("UNCHECKED_CAST")
class `UrlSelectorFragment$$InjectAdapter` : Binding<UrlSelectorFragment>("com.selbenex.common.ui.fragments.UrlSelectorFragment", "members/com.selbenex.common.ui.fragments.UrlSelectorFragment", false, UrlSelectorFragment::class.java) {
  private var view : Binding<UrlSelectorScreenView>? = null
  private var supertype : Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    view = linker.requestBinding("com.selbenex.common.ui.views.UrlSelectorScreenView", UrlSelectorFragment::class.java, javaClass.classLoader) as Binding<UrlSelectorScreenView>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", UrlSelectorFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun get(): UrlSelectorFragment {
    val result = UrlSelectorFragment()
    injectMembers(result)
    return result
  }

  override fun injectMembers(fragment: UrlSelectorFragment) {
    fragment.view = view!!.get()
    supertype!!.injectMembers(fragment)
  }
}
