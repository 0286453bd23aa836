/*
 * Opens a new LookDetailFragment in main_host with a full fade. It packs the look id, album id,
 * row and analytics driver into its argument bundle under extra_* keys.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.detail.ui.fragments.LookDetailFragment
import com.belnero.fraggle.Navigator

class LookDetailNavigator(lookId: String,
                          albumId: String,
                          driver: Analytics.Drivers,
                          row: Int) : Navigator {

    override val target = R.id.main_host
    override val flags = 0
    override val fragment = LookDetailFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    /**
     * The driver is stored as its ordinal int, so reordering the Analytics.Drivers constants
     * changes which driver a saved bundle decodes to.
     */
    override val arguments = bundleOf("extra_id" to lookId,
                                      "extra_album" to albumId,
                                      "extra_row" to row,
                                      "extra_driver" to driver.ordinal)
}
