/*
 * Creates and injects OnboardingLoaderFragment for Dagger's runtime graph. attach fetches bindings
 * for the loader screen view, the preferences and BaseFragment's members. get() constructs a new
 * fragment per call and passes it to injectMembers, which sets the two subclass fields and then
 * BaseFragment's.
 */
package com.selbenex.onboarding.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.onboarding.ui.views.OnboardingLoaderScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `OnboardingLoaderFragment$$InjectAdapter` : Binding<OnboardingLoaderFragment> ("com.selbenex.onboarding.ui.fragments.OnboardingLoaderFragment", "members/com.selbenex.onboarding.ui.fragments.OnboardingLoaderFragment", false, OnboardingLoaderFragment::class.java) {

  private var view: Binding<OnboardingLoaderScreenView>? = null
  private var sessionPreferences: Binding<SessionPreferences>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // A null view binding ends attach here, so the later bindings are not requested in that run.
    view = (linker.requestBinding("com.selbenex.onboarding.ui.views.OnboardingLoaderScreenView", OnboardingLoaderFragment::class.java, javaClass.classLoader) ?: return) as Binding<OnboardingLoaderScreenView>
    sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", OnboardingLoaderFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    // The members key yields the binding that fills BaseFragment's fields on an existing object.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", OnboardingLoaderFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: OnboardingLoaderFragment) {
    `object`.view = view!!.get()
    `object`.sessionPreferences = sessionPreferences!!.get()
    // Runs last, after the subclass fields are set; attach must have stored every binding, or the
    // !! calls throw.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): OnboardingLoaderFragment {
    val result = OnboardingLoaderFragment()
    injectMembers(result)
    return result
  }
}
