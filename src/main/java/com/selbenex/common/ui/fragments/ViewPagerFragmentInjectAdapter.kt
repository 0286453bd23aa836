/*
 * Dagger binding for ViewPagerFragment's members only. It passes no provide key and has no get, so
 * it never builds the abstract class. injectMembers forwards straight to BaseFragment's binding,
 * which attach must have fetched first.
 */
package com.selbenex.common.ui.fragments

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
@Suppress("UNCHECKED_CAST")
class `ViewPagerFragment$$InjectAdapter` : Binding<ViewPagerFragment>(null, "members/com.selbenex.common.ui.fragments.ViewPagerFragment", false, ViewPagerFragment::class.java) {
  private var supertype : Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ViewPagerFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(fragment: ViewPagerFragment) {
    supertype!!.injectMembers(fragment)
  }
}
