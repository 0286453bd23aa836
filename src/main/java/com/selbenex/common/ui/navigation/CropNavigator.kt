/*
 * Describes a full-fade transition to a new CropFragment in the main content frame, carrying the
 * image source, crop mode, id and vision flag.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.images.ui.fragments.CropFragment
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.fraggle.Navigator

/**
 * Navigator to [CropFragment].
 *
 */
class CropNavigator(source: String, mode: CropScreenPresenter.Mode, id: String, useVision:Boolean = false) : Navigator {
    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    /**
     * The mode is sent as its enum ordinal, so reordering CropScreenPresenter.Mode changes what a
     * sent value means.
     */
    override val arguments = bundleOf("extra_source" to source, "extra_mode" to mode.ordinal, "extra_id" to id, "extra_use_vision" to useVision)

    override val fragment = CropFragment()
}
