/*
 * Builds and injects OnboardingAgeCheckFragment for Dagger's runtime graph. attach looks up
 * bindings for the screen view, the preferences and BaseFragment's members; injectMembers reads
 * one value from each into the fragment. The false singleton flag in the constructor call makes
 * get() return a new fragment each time.
 */
package com.selbenex.onboarding.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `OnboardingAgeCheckFragment$$InjectAdapter` : Binding<OnboardingAgeCheckFragment> ("com.selbenex.onboarding.ui.fragments.OnboardingAgeCheckFragment", "members/com.selbenex.onboarding.ui.fragments.OnboardingAgeCheckFragment", false, OnboardingAgeCheckFragment::class.java) {

  private var view: Binding<OnboardingAgeCheckScreenView>? = null
  private var sessionPreferences: Binding<SessionPreferences>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    view = linker.requestBinding("com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView", OnboardingAgeCheckFragment::class.java, javaClass.classLoader) as Binding<OnboardingAgeCheckScreenView>
    sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", OnboardingAgeCheckFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    // The members key yields the binding that fills BaseFragment's own fields on an existing
    // fragment.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", OnboardingAgeCheckFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: OnboardingAgeCheckFragment) {
    `object`.view = view!!.get()
    `object`.sessionPreferences = sessionPreferences!!.get()
    // Subclass fields are set first, then BaseFragment's. attach must have run before this, or the
    // !! calls throw.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): OnboardingAgeCheckFragment {
    // The fragment is constructed before injection, so its constructor sees no injected fields.
    val result = OnboardingAgeCheckFragment()
    injectMembers(result)
    return result
  }
}
