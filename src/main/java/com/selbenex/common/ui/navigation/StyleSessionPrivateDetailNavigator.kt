/*
 * Describes how to open the private detail of a style session in contentFrame with the
 * slide-in-right animation, passing text, a name and a notifs switch that is off by default.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionPrivateDetailFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionPrivateDetailNavigator(text: String,
                                         name: String,
                                         notifs: Boolean = false) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionPrivateDetailFragment = StyleSessionPrivateDetailFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    override val arguments: Bundle? = bundleOf(
            "extra_text" to text,
            "extra_name" to name,
            "extra_back" to notifs)
}
