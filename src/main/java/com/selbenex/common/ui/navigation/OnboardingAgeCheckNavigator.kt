/*
 * Slides a new OnboardingAgeCheckFragment into main_host using SLIDE_IN_RIGHT_TRANSITION from
 * NavigatorAnimations, with flags 0 and no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.onboarding.ui.fragments.OnboardingAgeCheckFragment
import com.belnero.fraggle.Navigator

class OnboardingAgeCheckNavigator() : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = OnboardingAgeCheckFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val arguments = Bundle.EMPTY
}
