/*
 * Describes how to open the slider products screen in contentFrame with a full fade, handing the
 * search query and a display title to the new SliderProductsFragment through its argument bundle.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.discover.ui.fragments.SliderProductsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class SliderProductsNavigator(query: String,
                                title: String) : Navigator {
    override val flags: Int = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    /**
     * The keys are literal strings, so they must match exactly what SliderProductsFragment reads;
     * a renamed key on either side silently yields missing extras.
     */
    override val arguments: Bundle = bundleOf(
            "extra_query" to query,
            "extra_title" to title)
    override val target: Int = R.id.contentFrame
    override val fragment: SliderProductsFragment = SliderProductsFragment()
}
