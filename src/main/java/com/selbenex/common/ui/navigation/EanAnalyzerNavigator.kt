/*
 * Sets up a full-fade transition to a new EanAnalyzerFragment in the main content frame, passing
 * the barcode string under extra_ean.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.tagging.ui.fragments.EanAnalyzerFragment
import com.belnero.fraggle.Navigator

/**
 * Navigator to EanAnalyzerFragment
 */
class EanAnalyzerNavigator(barcode: String) : Navigator {

    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    override val arguments = bundleOf("extra_ean" to barcode)

    override val fragment = EanAnalyzerFragment()
}
