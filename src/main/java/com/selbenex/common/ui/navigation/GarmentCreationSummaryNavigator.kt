/*
 * Opens the garment creation summary sliding in from the right, passing the picture reference as
 * "extra_uri" along with the name.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class GarmentCreationSummaryNavigator(pic: String, name: String): Navigator {
    override val fragment = GarmentCreationSummaryFragment()
    /**
     * Both values are required and are sent as given, with no check for empty strings.
     */
    override val arguments = bundleOf("extra_uri" to pic, "extra_name" to name)
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
