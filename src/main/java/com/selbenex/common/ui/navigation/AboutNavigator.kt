/*
 * Navigation description for AboutFragment, placed in R.id.fragment_container with a full fade and
 * an empty argument bundle.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selbenex.profiles.ui.fragments.AboutFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [AboutFragment]
 */
class AboutNavigator : Navigator {
    /**
     * This is a getter, so every read creates a new fragment instance.
     */
    override val fragment: Fragment
        get() = AboutFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = Bundle.EMPTY
}
