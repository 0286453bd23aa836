/*
 * Sets up a full-fade transition to a new EditTagFragment in the main content frame, carrying the
 * look id under extra_id and the tag id under extra_tag_id.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.upload.ui.fragments.EditTagFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * Navigator to [EditTagFragment].
 *
 */
class EditTagNavigator(lookId : String, id : Int) : Navigator {
    override val flags = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    override val arguments = bundleOf("extra_id" to lookId, "extra_tag_id" to id)

    override val fragment = EditTagFragment()
}
