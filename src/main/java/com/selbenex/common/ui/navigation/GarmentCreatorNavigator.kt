/*
 * Opens the garment creator sliding in from the right, with an optional URL argument.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.closet.ui.fragments.GarmentCreatorFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * With no argument, url defaults to "" and "extra_url" is still put into the bundle, so the key is
 * always present.
 */
class GarmentCreatorNavigator(url: String = ""): Navigator {
    override val fragment: GarmentCreatorFragment = GarmentCreatorFragment()
    override val arguments: Bundle = bundleOf("extra_url" to url)
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
