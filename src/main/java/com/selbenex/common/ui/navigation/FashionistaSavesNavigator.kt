/*
 * Describes a full-fade transition to a new ActivityFragment in the main content frame, set to its
 * FASHIONISTA_ACTIVITY mode for the given id and name.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.albums.ui.fragments.ActivityFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.Navigator

/**
 * Navigator to [Fragment] that displays saved items belonging to the [User]
 */
class FashionistaSavesNavigator(private val id : String, private val name : String, private val source : String) : Navigator {
    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    /**
     * The mode is sent as an ordinal, and extra_source is always the PROFILE driver's analytics
     * name.
     */
    override val arguments = bundleOf("extra_id" to id, "extra_name" to name, "extra_mode" to ActivityFragment.Mode.FASHIONISTA_ACTIVITY.ordinal, "extra_source" to Analytics.Drivers.PROFILE.analyticsName())
    override val fragment = ActivityFragment()
}
