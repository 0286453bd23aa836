/*
 * Describes the move to a profile screen, with the user id, the driver ordinal and the owner flag
 * packed into one Bundle, shown in content_main with a full fade. newInstance builds a new
 * ProfileFragment on each call from that Bundle, while fragment holds the single instance made at
 * construction.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class ProfileNavigator @JvmOverloads constructor(
    userId: String,
    isOwner: Boolean,
    driver: Analytics.Drivers = Analytics.Drivers.NONE
) : Navigator {

    override val flags: Int = 0

    private val driver: Int = driver.ordinal

    override val arguments: Bundle = bundleOf(
        "user_id" to userId,
        "extra_driver" to driver.ordinal,
        "is_owner" to isOwner
    )

    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION

    override val target: Int = R.id.content_main

    override val fragment = ProfileFragment()

    // Always hands out a fresh fragment configured from this navigator's arguments
    override fun newInstance(): Fragment = ProfileFragment().apply {
        // owner is read back from the bundle, so ProfileNavigator("u1", true) yields owner = true.
        owner = this@ProfileNavigator.arguments.getBoolean("is_owner")
        arguments = this@ProfileNavigator.arguments
    }
}
