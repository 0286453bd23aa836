/*
 * Describes how to open the store in contentFrame with a full fade; the notifs switch, false by
 * default, goes into the bundle for StoreFragment to read.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.store.ui.fragments.StoreFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StoreNavigator(notifs : Boolean = false) : Navigator {
    override val flags: Int = 0
    override val fragment: StoreFragment = StoreFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The type is nullable, but bundleOf always returns a bundle here, so the value is never null.
     */
    override val arguments: Bundle? = bundleOf("extra_to_notifs" to notifs)
}
