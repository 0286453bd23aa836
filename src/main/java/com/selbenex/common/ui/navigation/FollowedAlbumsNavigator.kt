/*
 * Opens the followed-albums screen with no extras, sliding in from the right into the shared
 * container.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.home.ui.fragments.FollowedAlbumsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FollowedAlbumsNavigator: Navigator {
    /**
     * A fresh fragment is created for each navigator instance, and nothing is passed to it because
     * arguments is empty.
     */
    override val fragment: FollowedAlbumsFragment = FollowedAlbumsFragment()
    override val arguments: Bundle = Bundle.EMPTY
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
