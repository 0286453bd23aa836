/*
 * Opens the publish screen for one look, passing its id under extra_id and sliding in from the
 * right into content_main.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.upload.fragments.PublishFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class PublishNavigator(private val lookId: String): Navigator {

    override val flags: Int = 0

    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION

    override val target: Int = R.id.content_main

    override val arguments: Bundle = bundleOf("extra_id" to lookId)

    /**
     * The fragment is created once with the navigator, and in this class its arguments are kept
     * apart from it.
     */
    override val fragment: PublishFragment = PublishFragment()
}
