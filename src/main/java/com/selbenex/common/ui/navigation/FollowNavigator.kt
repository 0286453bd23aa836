/*
 * Builds navigation to the follow screen for one user, packing the id, name, list mode and source
 * screen into the fragment's arguments under string keys.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.common.interfaces.Analytics
import com.selbenex.profiles.ui.fragments.FollowFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FollowNavigator(userId: String, name: String, mode: FollowFragment.Mode, screen: Analytics.Screens): Navigator {
    override val fragment: FollowFragment = FollowFragment()
    /**
     * The mode travels as its enum ordinal and the screen as its analyticsName() string, so
     * reordering FollowFragment.Mode changes the number sent for the same mode.
     */
    override val arguments: Bundle = bundleOf(
        "extra_id" to userId,
        "extra_name" to name,
        "extra_mode" to mode.ordinal,
        "extra_source" to screen.analyticsName())
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0

}
