/*
 * Dagger binding for LandingFragment, which has no injected fields of its own. injectMembers only
 * passes the fragment to the BaseFragment members binding, and get constructs the fragment first.
 * attach must have assigned supertype beforehand, or the !! throws.
 */
package com.selbenex.landing.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `LandingFragment$$InjectAdapter` : Binding<LandingFragment> ("com.selbenex.landing.ui.fragments.LandingFragment", "members/com.selbenex.landing.ui.fragments.LandingFragment", false, LandingFragment::class.java) {

  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", LandingFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: LandingFragment) {
    supertype!!.injectMembers(`object`)
  }

  override fun get(): LandingFragment {
    val result = LandingFragment()
    injectMembers(result)
    return result
  }
}
