/*
 * Navigation description for ClosetOnboardingFragment, implementing DialogNavigator rather than
 * Navigator, with a full fade and arguments for basics, driver and onboarding.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.closet.ui.fragments.ClosetOnboardingFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.DialogNavigator
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ClosetOnboardingFragment]
 */
class ClosetOnboardingNavigator(private val basics: Boolean,
                                private val driver: Analytics.Drivers,
                                private val onboarding: Boolean = false) : DialogNavigator {
    /**
     * This is a getter, so each read creates a new fragment.
     */
    override val fragment: Fragment
        get() = ClosetOnboardingFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    /**
     * flags is 1 here, unlike the 0 used by most navigators in this package.
     */
    override val flags: Int = 1
    override val target: Int = R.id.fragment_container
    /**
     * onboarding defaults to false, and driver is stored as its enum ordinal.
     */
    override val arguments: Bundle = bundleOf(
        "extra_basics" to basics,
        "extra_driver" to driver.ordinal,
        "extra_onboarding" to onboarding
    )
}
