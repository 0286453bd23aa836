/*
 * Opens garment selection sliding in from the right, passing the garment only when one is given.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.selbenex.tagging.ui.fragments.GarmentSelectionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class GarmentSelectionNavigator(garment: String?): Navigator {
    override val fragment = GarmentSelectionFragment()
    /**
     * toOption maps null to None, which yields Bundle.EMPTY with no "extra_garment" key; any
     * non-null value, even "", is Some and is sent.
     */
    override val arguments = when (garment.toOption()) {
        is Some -> bundleOf("extra_garment" to garment)
        is None -> Bundle.EMPTY
    }
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
