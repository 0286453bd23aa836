/*
 * Navigation description for CatalogPageFragment, sliding it up with a page id, an analytics
 * driver and an onboarding flag as arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.closet.ui.fragments.CatalogPageFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [CatalogPageFragment]. Analytics included
 */
class CatalogPageNavigator(private val id: String = "closet_basics",
                           private val driver: Analytics.Drivers,
                           private val onboarding: Boolean = false) : Navigator {

    /**
     * Created once with the navigator and returned on every read.
     */
    override val fragment: Fragment = CatalogPageFragment()
    override val animation: FragmentAnimation = SLIDE_IN_UP
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    /**
     * Because driver follows the defaulted id, Kotlin callers who want the id "closet_basics" must
     * pass driver by name. driver is stored as its ordinal.
     */
    override val arguments: Bundle = bundleOf(
        "extra_id" to id,
        "extra_driver" to driver.ordinal,
        "extra_onboarding" to onboarding
    )
}
