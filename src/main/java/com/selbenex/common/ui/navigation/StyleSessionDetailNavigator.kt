/*
 * Describes how to open one style session's detail in contentFrame with the slide-in-right
 * animation, passing the session id, the stylist name and a notifs switch to
 * StyleSessionDetailFragment.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionDetailFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionDetailNavigator(id: String,
                                  stylist: String,
                                  notifs: Boolean) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionDetailFragment = StyleSessionDetailFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    override val arguments: Bundle? = bundleOf(
            "extra_id" to id,
            "extra_name" to stylist,
            "extra_to_notifs" to notifs)

    /**
     * Lets callers that have no notifs value build the navigator; this is the same as passing
     * false to the primary constructor.
     */
    constructor(id: String, stylist: String) : this(id, stylist, false)
}
