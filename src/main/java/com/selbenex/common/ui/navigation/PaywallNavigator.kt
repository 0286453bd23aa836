/*
 * Slides a new PaywallFragment into main_host with SLIDE_IN_RIGHT_TRANSITION, flags 0 and no
 * arguments, like the other onboarding navigators.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.onboarding.ui.fragments.PaywallFragment
import com.belnero.fraggle.Navigator

class PaywallNavigator() : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = PaywallFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val arguments = Bundle.EMPTY
}
