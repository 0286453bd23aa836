/*
 * Navigation description for ClosetFragment with a full fade, the fragment container as target and
 * no arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selbenex.closet.ui.fragments.ClosetFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ClosetFragment]
 */
class ClosetNavigator : Navigator {
    /**
     * Built once when the navigator is constructed, unlike the getter-based navigators.
     */
    override val fragment: Fragment = ClosetFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = Bundle.EMPTY
}
