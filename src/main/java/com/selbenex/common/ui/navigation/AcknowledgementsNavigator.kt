/*
 * Navigation description for AcknowledgementsFragment, shown in R.id.fragment_container with a
 * full fade and no arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selbenex.profiles.ui.fragments.AcknowledgementsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [AcknowledgementsFragment]
 */
class AcknowledgementsNavigator : Navigator {
    /**
     * This is built in a getter, so each read yields a new fragment rather than one instance
     * reused across navigations.
     */
    override val fragment: Fragment
        get() = AcknowledgementsFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = Bundle.EMPTY
}
