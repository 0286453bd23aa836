/*
 * Dagger binding that creates PaywallFragment instances and fills their injected fields. attach
 * asks the linker for bindings of the presenter, screen view and session preferences, plus the
 * members binding of BaseFragment. injectMembers then reads each binding into the matching field
 * and lets the supertype binding inject BaseFragment's members. attach must run before get or
 * injectMembers, because the lateinit bindings stay unset until then.
 */
package com.selbenex.onboarding.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.onboarding.ui.views.PaywallScreenView
import com.selbenex.presenters.onboarding.PaywallScreenPresenter
import dagger.internal.Binding
import dagger.internal.Linker

/** A binding for [PaywallFragment] */
@Suppress("UNCHECKED_CAST")
class `PaywallFragment$$InjectAdapter` : Binding<PaywallFragment>(
        "com.selbenex.onboarding.ui.fragments.PaywallFragment",
        "members/com.selbenex.onboarding.ui.fragments.PaywallFragment", false,
        PaywallFragment::class.java) {

  private lateinit var presenter: Binding<PaywallScreenPresenter>
  private lateinit var view: Binding<PaywallScreenView>
  private lateinit var sessionPreferences: Binding<SessionPreferences>
  private lateinit var supertype: Binding<BaseFragment>

  override fun attach(linker: Linker) {
    presenter = linker.requestBinding("com.selbenex.presenters.onboarding.PaywallScreenPresenter", 
        PaywallFragment::class.java, javaClass.classLoader) as Binding<PaywallScreenPresenter>
    view = linker.requestBinding("com.selbenex.onboarding.ui.views.PaywallScreenView", 
        PaywallFragment::class.java, javaClass.classLoader) as Binding<PaywallScreenView>
    sessionPreferences = 
        linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", 
        PaywallFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    // The supertype binding is requested last. If the linker returns null, the early return still
    // leaves the three field bindings set.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment",
        PaywallFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * Builds the fragment with its no-argument constructor and injects it before returning it.
   */
  override fun get(): PaywallFragment {
    val result = PaywallFragment()
    injectMembers(result)
    return result
  }

  /**
   * Fills this class's own fields first, then delegates to BaseFragment's members binding.
   */
  override fun injectMembers(instance: PaywallFragment) {
    instance.presenter = presenter.get()
    instance.view = view.get()
    instance.sessionPreferences = sessionPreferences.get()
    supertype.injectMembers(instance)
  }
}
