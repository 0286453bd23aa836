/*
 * Sets up a slide-in transition to a new ColoursFragment in the main content frame, carrying the
 * look id, tag id and edit flag as its arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.upload.ui.fragments.ColoursFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * Navigator to [ColoursFragment].
 *
 */
class ColourNavigator(lookId : String, id : Int, edit : Boolean) : Navigator {
    override val flags = 0
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target = R.id.frame_content
    override val arguments = bundleOf("extra_id" to lookId, "extra_tag_id" to id, "extra_edit_mode" to edit)

    override val fragment = ColoursFragment()
}
