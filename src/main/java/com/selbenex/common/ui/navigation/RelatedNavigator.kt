/*
 * Opens the related albums screen for a look, passing its id, a caption and the driver ordinal,
 * shown in content_main with a full fade.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.detail.ui.fragments.RelatedAlbumsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class RelatedNavigator(lookId: String, caption: String, driver: Analytics.Drivers): Navigator {

    override val flags: Int = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.content_main
    /**
     * The caption is stored under extra_title, so the fragment reads it by that key and not by the
     * parameter's name.
     */
    override val arguments: Bundle = bundleOf("extra_id" to lookId,
        "extra_title" to caption,
            "extra_driver" to driver.ordinal)
    override val fragment: RelatedAlbumsFragment = RelatedAlbumsFragment()
}
