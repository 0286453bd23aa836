/*
 * Opens the full catalog sliding up, passing the analytics driver, a start position and an
 * onboarding switch as arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.closet.ui.fragments.FullCatalogFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FullCatalogNavigator(position: Int = 0, driver: Analytics.Drivers, onboarding: Boolean = false): Navigator {
    override val fragment = FullCatalogFragment()
    /**
     * Example: FullCatalogNavigator(driver = d) sends extra_position 0, extra_onboarding false and
     * d.ordinal as extra_driver, so all three keys are always present.
     */
    override val arguments = bundleOf("extra_driver" to driver.ordinal, "extra_position" to position, "extra_onboarding" to onboarding)
    override val animation: FragmentAnimation = SLIDE_IN_UP
    override val target: Int = R.id.container
    override val flags = 0
}
