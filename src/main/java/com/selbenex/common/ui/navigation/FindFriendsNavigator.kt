/*
 * Opens the find-friends screen with no extras, a full fade and the shared container as its
 * target.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.profiles.ui.fragments.FindFriendsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FindFriendsNavigator: Navigator {
    /**
     * Built when the navigator is constructed, so each navigator instance carries its own single
     * fragment instance.
     */
    override val fragment: FindFriendsFragment = FindFriendsFragment()
    override val arguments: Bundle = Bundle.EMPTY
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0

}
