/*
 * Lets Dagger's object graph build ClosetOnboardingFragment and fill its sessionPreferences field.
 * attach first resolves that binding by its class name, then the members binding for
 * BaseDialogFragment. injectMembers sets the field before injecting the superclass members. get
 * constructs the fragment and injects it the same way.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseDialogFragment

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ClosetOnboardingFragment$$InjectAdapter` : Binding<ClosetOnboardingFragment> ("com.selbenex.closet.ui.fragments.ClosetOnboardingFragment", "members/com.selbenex.closet.ui.fragments.ClosetOnboardingFragment", false, ClosetOnboardingFragment::class.java) {

  private var sessionPreferences: Binding<SessionPreferences>? = null
  private var supertype: Binding<BaseDialogFragment>? = null

  override fun attach(linker: Linker) {
    // If the linker returns null, attach exits and the supertype binding is never requested, so a
    // later injectMembers throws on !!.
    sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", ClosetOnboardingFragment::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseDialogFragment", ClosetOnboardingFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseDialogFragment>
  }

  override fun injectMembers(`object`: ClosetOnboardingFragment) {
    `object`.sessionPreferences = sessionPreferences!!.get()
    // Superclass injection runs last, after this class's own field is set.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ClosetOnboardingFragment {
    val result = ClosetOnboardingFragment()
    injectMembers(result)
    return result
  }
}
