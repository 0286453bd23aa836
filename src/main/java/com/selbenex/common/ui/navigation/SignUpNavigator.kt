/*
 * Describes how to open the sign-up screen: a new SignUpFragment shown in contentFrame with a full
 * fade, plus a bundle that carries the smart lock switch, which is on unless the caller passes
 * false.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.landing.ui.fragments.SignUpFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class SignUpNavigator(enableSmartlock: Boolean = true) : Navigator {
    override val fragment: SignUpFragment =
        SignUpFragment()
    override val animation: FragmentAnimation =
        Navigator.FULL_FADE_TRANSITION
    override val arguments: Bundle =
        bundleOf(SignUpFragment.EXTRA_SMARTLOCK to enableSmartlock)
    /**
     * This navigator passes 2 here, while the others alongside it pass 0.
     */
    override val flags: Int = 2
    override val target: Int = R.id.contentFrame
}
