/*
 * Points navigation at a fresh LandingFragment in main_host, with a full fade and no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.landing.ui.fragments.LandingFragment
import com.belnero.fraggle.Navigator

class LandingNavigator : Navigator {
    override val target = R.id.main_host
    /**
     * 2, unlike the 0 that every other navigator here uses.
     */
    override val flags = 2
    override val fragment = LandingFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val arguments = Bundle.EMPTY
}
