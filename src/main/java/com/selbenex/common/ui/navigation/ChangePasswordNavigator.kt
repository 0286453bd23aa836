/*
 * Navigation description for ChangePasswordFragment, shown with a full fade in
 * R.id.fragment_container and no arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.profiles.ui.fragments.ChangePasswordFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ChangePasswordFragment]
 */
class ChangePasswordNavigator : Navigator {
    /**
     * The type is inferred as ChangePasswordFragment, so callers get the concrete type. One
     * instance is created per navigator.
     */
    override val fragment = ChangePasswordFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = Bundle.EMPTY
}
