/*
 * Describes a full-fade transition to a new CombineFragment in the main content frame, passing the
 * section under extra_section.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.discover.ui.fragments.CombineFragment
import com.belnero.fraggle.Navigator

/**
 * Navigator to [CombineFragment]
 */
class CombineNavigator(private val section: Int = -1) : Navigator {
    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    override val fragment = CombineFragment()
    /**
     * Without an argument the section is -1, and that value is still written to the bundle.
     */
    override val arguments = bundleOf("extra_section" to section)

}
