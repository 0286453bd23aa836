/*
 * Opens the home screen with no extras and a full fade into the shared container.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.home.ui.fragments.HomeFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class HomeNavigator: Navigator {
    override val fragment: HomeFragment = HomeFragment()
    override val arguments: Bundle = Bundle.EMPTY
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.container
    /**
     * Flags is 2 here, unlike the 0 that most of these navigators use.
     */
    override val flags = 2

}
