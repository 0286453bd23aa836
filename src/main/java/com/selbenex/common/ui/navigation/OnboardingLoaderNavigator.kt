/*
 * Slides a new OnboardingLoaderFragment into main_host with SLIDE_IN_RIGHT_TRANSITION, flags 0 and
 * the shared empty Bundle as arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.onboarding.ui.fragments.OnboardingLoaderFragment
import com.belnero.fraggle.Navigator

class OnboardingLoaderNavigator() : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = OnboardingLoaderFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val arguments = Bundle.EMPTY
}
