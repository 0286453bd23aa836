/*
 * Describes how to open the style sessions list in contentFrame with a full fade; the fragment
 * needs no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionListFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionsNavigator : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionListFragment = StyleSessionListFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The shared Bundle.EMPTY constant is used, so StyleSessionListFragment receives a bundle with
     * no keys.
     */
    override val arguments: Bundle = Bundle.EMPTY
}
