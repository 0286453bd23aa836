/*
 * Injects FullScreenFragment field by field. attach fetches the FullScreenView binding and the
 * BaseFragment members binding. get makes a fragment with its no-argument constructor and fills it
 * through injectMembers. Both fields stay null until attach finishes, and the !! reads throw
 * NullPointerException if get or injectMembers run before that.
 */
package com.selbenex.common.ui.fragments

import com.selbenex.common.ui.views.FullScreenView
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
@Suppress("UNCHECKED_CAST")
class `FullScreenFragment$$InjectAdapter` : Binding<FullScreenFragment>("com.selbenex.common.ui.fragments.FullScreenFragment", "members/com.selbenex.common.ui.fragments.FullScreenFragment", false, FullScreenFragment::class.java) {
  private var view : Binding<FullScreenView>? = null
  private var supertype : Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    view = (linker.requestBinding("com.selbenex.common.ui.views.FullScreenView", FullScreenFragment::class.java, javaClass.classLoader) ?: return) as Binding<FullScreenView>
    // The members/ key asks only for BaseFragment's field injection, not for a way to construct
    // one.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", FullScreenFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun get(): FullScreenFragment {
    val result = FullScreenFragment()
    injectMembers(result)
    return result
  }

  override fun injectMembers(fragment: FullScreenFragment) {
    // The subclass field is set first, then the superclass fields are set by the BaseFragment
    // binding.
    fragment.view = view!!.get()
    supertype!!.injectMembers(fragment)
  }
}
