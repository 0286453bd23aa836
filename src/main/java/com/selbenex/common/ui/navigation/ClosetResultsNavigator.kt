/*
 * Navigation description for ClosetResultsFragment, sliding in from the right. Its arguments carry
 * an id, name, photo list, query, category, custom-photo flag and analytics driver.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.discover.ui.fragments.ClosetResultsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ClosetResultsFragment]
 */
class ClosetResultsNavigator(id: String,
                             name: String,
                             photo: List<String>,
                             query: String,
                             category: String,
                             customPhoto: Boolean,
                             driver: Analytics.Drivers) : Navigator {
    /**
     * Stored, so one fragment instance is made per navigator.
     */
    override val fragment: Fragment = ClosetResultsFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    /**
     * Each constructor parameter maps to one extra_ key. driver alone is converted, to its
     * ordinal, so the Drivers order must stay fixed.
     */
    override val arguments: Bundle = bundleOf(
        "extra_id" to id,
        "extra_name" to name,
        "extra_photo" to photo,
        "extra_query" to query,
        "extra_category" to category,
        "extra_custom_photo" to customPhoto,
        "extra_driver" to driver.ordinal
    )
}
