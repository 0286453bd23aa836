/*
 * Describes how to open the tag screen in contentFrame with the slide-in-right animation, giving
 * TagFragment the id to work on.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.upload.fragments.TagFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class TagNavigator(id: String) : Navigator {
    override val flags: Int = 0
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The key is TagFragment's own EXTRA_ID constant, so the sender and the reader cannot use
     * different names.
     */
    override val arguments: Bundle = bundleOf(TagFragment.EXTRA_ID to id)
    override val fragment: TagFragment = TagFragment()
}
