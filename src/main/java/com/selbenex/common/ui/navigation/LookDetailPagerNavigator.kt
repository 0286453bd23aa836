/*
 * Opens a LookDetailPagerFragment in main_host with a full fade. It hands the fragment the list of
 * look ids and owners, the look to start on, the search query, and the analytics screen and
 * driver.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.detail.ui.fragments.LookDetailPagerFragment
import com.belnero.fraggle.Navigator

class LookDetailPagerNavigator(ids: List<String>,
                               owners: List<String>,
                               lookId: String,
                               screen: Analytics.Screens,
                               driver: Analytics.Drivers,
                               query: String) : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    /**
     * ids must already be an ArrayList at runtime, or this cast throws ClassCastException. screen
     * and driver are stored as enum ordinals, so their meaning depends on declaration order.
     */
    override val arguments = bundleOf("extra_query" to query,
                                      "extra_ids" to ids as ArrayList<String>,
                                      "extra_owners" to owners,
                                      "extra_id" to lookId,
                                      "extra_screen" to screen.ordinal,
                                      "extra_driver" to driver.ordinal)
    override val fragment = LookDetailPagerFragment()
}
