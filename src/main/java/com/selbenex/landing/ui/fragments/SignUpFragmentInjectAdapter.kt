/*
 * A Dagger 1 binding that builds SignUpFragment and fills its SignUpView field, then passes the
 * same object to BaseFragment's members binding. attach must run before get or injectMembers,
 * because both read the bindings it stores.
 */
package com.selbenex.landing.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.landing.ui.views.SignUpView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `SignUpFragment$$InjectAdapter` : Binding<SignUpFragment> ("com.selbenex.landing.ui.fragments.SignUpFragment", "members/com.selbenex.landing.ui.fragments.SignUpFragment", false, SignUpFragment::class.java) {

  private var view: Binding<SignUpView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    view = linker.requestBinding("com.selbenex.landing.ui.views.SignUpView", SignUpFragment::class.java, javaClass.classLoader) as Binding<SignUpView>
    // The members/ key asks only for BaseFragment's field injection, not for a BaseFragment
    // instance.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", SignUpFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: SignUpFragment) {
    // The subclass field goes first, then the BaseFragment fields.
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): SignUpFragment {
    // A new fragment on each call, made with the no-arg constructor.
    val result = SignUpFragment()
    injectMembers(result)
    return result
  }
}
