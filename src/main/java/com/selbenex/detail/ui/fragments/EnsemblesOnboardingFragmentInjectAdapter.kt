/*
 * Dagger binding for EnsemblesOnboardingFragment. attach() gets the SessionPreferences binding and
 * the members binding for BaseDialogFragment from the linker. get() and injectMembers() then use
 * both, so attach has to run before either of them.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseDialogFragment

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
@Suppress("UNCHECKED_CAST")
class `EnsemblesOnboardingFragment$$InjectAdapter` : Binding<EnsemblesOnboardingFragment>("com.selbenex.detail.ui.fragments.EnsemblesOnboardingFragment", "members/com.selbenex.detail.ui.fragments.EnsemblesOnboardingFragment", false, EnsemblesOnboardingFragment::class.java) {
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var supertype: Binding<BaseDialogFragment>? = null
    override fun attach(linker: Linker) {
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", EnsemblesOnboardingFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        // When the linker returns null here, attach returns early and supertype stays null.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseDialogFragment", EnsemblesOnboardingFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseDialogFragment>
    }

    override fun get(): EnsemblesOnboardingFragment {
        val fragment = EnsemblesOnboardingFragment()
        injectMembers(fragment)
        return fragment
    }

    override fun injectMembers(fragment: EnsemblesOnboardingFragment) {
        // Both bindings come from attach(), so calling this before attach throws a
        // NullPointerException at !!. The subclass field is set first, then the supertype binding
        // fills in the base class members.
        fragment.sessionPreferences = sessionPreferences!!.get()
        supertype!!.injectMembers(fragment)
    }

}
