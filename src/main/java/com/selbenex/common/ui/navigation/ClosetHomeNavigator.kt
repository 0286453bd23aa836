/*
 * Navigation description for ClosetHomeFragment, opened with a plain fade and given two Ints, x
 * and y, plus an analytics driver.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.closet.ui.fragments.ClosetHomeFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ClosetHomeFragment]
 */
class ClosetHomeNavigator(private val x: Int,
                          private val y: Int,
                          private val driver: Analytics.Drivers) : Navigator {
    /**
     * Declared with the concrete fragment type and created once per navigator.
     */
    override val fragment: ClosetHomeFragment = ClosetHomeFragment()
    override val animation: FragmentAnimation = Navigator.FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    /**
     * driver goes in as its ordinal, so Analytics.Drivers constants must keep their order for the
     * receiver to read it back.
     */
    override val arguments: Bundle = bundleOf(
        "extra_x" to x,
        "extra_y" to y,
        "extra_driver" to driver.ordinal
    )
}
