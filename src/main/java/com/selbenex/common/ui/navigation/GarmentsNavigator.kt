/*
 * Opens the garments screen for one look and tag sliding in from the right, with an edit-mode
 * switch.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.upload.ui.fragments.GarmentsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class GarmentsNavigator @JvmOverloads constructor(lookId: String, id: Int, edit: Boolean = false): Navigator {
    override val fragment: GarmentsFragment = GarmentsFragment()
    override val arguments: Bundle = bundleOf("extra_id" to lookId, "extra_tag_id" to id, "extra_edit_mode" to edit)
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
