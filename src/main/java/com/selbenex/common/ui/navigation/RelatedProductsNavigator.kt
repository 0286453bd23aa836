/*
 * Opens the related products screen, passing a search query, a color, the look id and the driver
 * ordinal, in content_main with a full fade.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.detail.ui.fragments.RelatedProductsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class RelatedProductsNavigator(query: String, color: String, lookId: String, driver: Analytics.Drivers): Navigator {

    override val flags: Int = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.content_main
    /**
     * The query goes under extra_id, not the look id; the look id has its own extra_look_id key.
     */
    override val arguments: Bundle = bundleOf("extra_id" to query,
        "extra_color" to color,
        "extra_look_id" to lookId,
        "extra_driver" to driver.ordinal)
    override val fragment: RelatedProductsFragment = RelatedProductsFragment()
}
