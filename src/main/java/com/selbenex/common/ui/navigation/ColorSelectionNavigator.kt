/*
 * Describes a slide-in transition to a new ColorSelectionFragment in the main content frame,
 * passing a colour only when one is given.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import arrow.core.toOption
import com.selbenex.tagging.ui.fragments.ColorSelectionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * Navigator to colour selection.
 *
 */
class ColorSelectionNavigator(color: String?) : Navigator {
    override val flags = 0
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target = R.id.frame_content
    /**
     * Null maps to Bundle.EMPTY, while any non-null value, even an empty string, goes under
     * extra_color.
     */
    override val arguments = color.toOption().fold( { Bundle.EMPTY }, { bundleOf("extra_color" to it)})

    override val fragment = ColorSelectionFragment()
}
