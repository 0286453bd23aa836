/*
 * Opens the hashtags screen sliding in from the right, sending an id, a search string, the
 * analytics driver and whether the id is a hashtag.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.common.interfaces.Analytics
import com.selbenex.discover.ui.fragments.HashtagsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class HashtagsNavigator(id: String, title: String, isIdAHashtag: Boolean, driver: Analytics.Drivers): Navigator {
    override val fragment = HashtagsFragment()
    /**
     * The title is lower-cased with the default locale, so "Summer" becomes "summer", and the
     * driver is sent as its ordinal.
     */
    override val arguments = bundleOf("extra_id" to id, "extra_search" to title.toLowerCase(), "extra_driver" to driver.ordinal, "extra_is_hashtag" to isIdAHashtag)
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0

}
