/*
 * Describes how to open the style session purchase screen in contentFrame with a full fade, giving
 * StyleSessionsPurchaseFragment the sku to buy and a price.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPurchaseFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionPurchaseNavigator(sku: String, price: String) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionsPurchaseFragment = StyleSessionsPurchaseFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The price travels as a String, already in the form the caller built, and nothing here parses
     * or formats it.
     */
    override val arguments: Bundle = bundleOf("extra_sku" to sku, "extra_price" to price)
}
