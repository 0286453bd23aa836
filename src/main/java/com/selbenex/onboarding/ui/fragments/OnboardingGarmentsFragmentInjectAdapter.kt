/*
 * Lets Dagger's runtime graph create and inject OnboardingGarmentsFragment. attach fetches
 * bindings for the presenter, the screen view, the preferences and BaseFragment's members;
 * injectMembers copies one value from each into the fragment. get() builds a new fragment on every
 * call, as the false singleton flag asks, and injects it before returning it.
 */
package com.selbenex.onboarding.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView
import com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `OnboardingGarmentsFragment$$InjectAdapter` : Binding<OnboardingGarmentsFragment> ("com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment", "members/com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment", false, OnboardingGarmentsFragment::class.java) {

  /**
   * Each binding is null until attach stores the linker's result; the !! calls in injectMembers
   * need it to be set.
   */
  private var presenter: Binding<OnboardingGarmentsScreenPresenter>? = null
  private var view: Binding<OnboardingGarmentsScreenView>? = null
  private var sessionPreferences: Binding<SessionPreferences>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    presenter = linker.requestBinding("com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter", OnboardingGarmentsFragment::class.java, javaClass.classLoader) as Binding<OnboardingGarmentsScreenPresenter>
    view = linker.requestBinding("com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView", OnboardingGarmentsFragment::class.java, javaClass.classLoader) as Binding<OnboardingGarmentsScreenView>
    sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", OnboardingGarmentsFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    // The members key names the binding that injects BaseFragment's fields into an existing
    // object.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", OnboardingGarmentsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: OnboardingGarmentsFragment) {
    // The presenter and the view each come from their own binding's get(); whether these are fresh
    // objects depends on how those bindings are provided.
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    `object`.sessionPreferences = sessionPreferences!!.get()
    // Subclass fields are set before BaseFragment's.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): OnboardingGarmentsFragment {
    val result = OnboardingGarmentsFragment()
    injectMembers(result)
    return result
  }
}
