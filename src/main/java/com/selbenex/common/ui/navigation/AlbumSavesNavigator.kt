/*
 * Builds navigation to ActivityFragment in album-activity mode for one album. The argument bundle
 * carries the album id and name, plus the album detail screen as the analytics source.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.albums.ui.fragments.ActivityFragment
import com.selbenex.common.interfaces.Analytics
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [ActivityFragment]. Analytics included
 */
class AlbumSavesNavigator(private val id: String, private val name: String) : Navigator {
    override val fragment: Fragment
        get() = ActivityFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    /**
     * The mode is stored as its enum ordinal, so ActivityFragment.Mode constants must keep their
     * order for this bundle to decode.
     */
    override val arguments: Bundle = bundleOf(
        "extra_id" to id,
        "extra_name" to name,
        "extra_mode" to ActivityFragment.Mode.ALBUM_ACTIVITY.ordinal,
        "extra_source" to Analytics.Screens.ALBUM_DETAIL.analyticsName()
    )
}
