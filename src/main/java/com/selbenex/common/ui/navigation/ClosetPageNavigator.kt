/*
 * Navigation description for ClosetPageFragment with no animation, passing a category string and
 * an ensembles flag.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.closet.ui.fragments.ClosetPageFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ClosetPageFragment].
 */
class ClosetPageNavigator(category: String,
                          ensembles: Boolean) : Navigator {
    /**
     * Also 1 in ClosetOnboardingNavigator; every other navigator here uses 0.
     */
    override val flags: Int = 1
    override val fragment: ClosetPageFragment = ClosetPageFragment()
    override val animation: FragmentAnimation = Navigator.NO_ANIMATION
    override val target: Int = R.id.fragment_container
    /**
     * The constructor parameters are not properties, so they live on only inside this bundle.
     */
    override val arguments: Bundle = bundleOf(
            "extra_category" to category,
            "extra_mode_ensembles" to ensembles
    )
}
