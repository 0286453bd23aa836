/*
 * Opens ensemble garment selection sliding in from the right, passing a position plus an optional
 * category and selected garment.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.ensembles.ui.fragments.FullEnsembleGarmentSelectionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FullEnsembleGarmentSelectionNavigator(position: Int, category: String = "", garment: String = ""): Navigator {
    override val fragment = FullEnsembleGarmentSelectionFragment()
    /**
     * An omitted category or garment still goes into the bundle as an empty string, so both keys
     * are always present and an omitted value arrives the same as a blank one.
     */
    override val arguments = bundleOf("extra_position" to position, "extra_category" to category, "extra_selected" to garment)
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
