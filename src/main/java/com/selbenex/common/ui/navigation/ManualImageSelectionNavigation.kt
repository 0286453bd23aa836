/*
 * Slides a new ManualImageSelectionFragment into main_host from the right. It passes the image
 * url, whether vision is used, and a mode int.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.tagging.ui.fragments.ManualImageSelectionFragment
import com.belnero.fraggle.Navigator

class ManualImageSelectionNavigation(url: String,
                                     useVision: Boolean,
                                     mode: Int = 0) : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = ManualImageSelectionFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val arguments = bundleOf("extra_url" to url,
                                      "extra_vision" to useVision,
                                      "extra_mode" to mode)
}
