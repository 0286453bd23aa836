/*
 * Injects TosFragment for Dagger. Having no injected fields of its own, injectMembers only passes
 * the object to the BaseFragment members binding that attach requested, and get builds a new
 * fragment and injects it.
 */
package com.selbenex.tos.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `TosFragment$$InjectAdapter` : Binding<TosFragment> ("com.selbenex.tos.ui.fragments.TosFragment", "members/com.selbenex.tos.ui.fragments.TosFragment", false, TosFragment::class.java) {

  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", TosFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: TosFragment) {
    supertype!!.injectMembers(`object`)
  }

  override fun get(): TosFragment {
    val result = TosFragment()
    injectMembers(result)
    return result
  }
}
