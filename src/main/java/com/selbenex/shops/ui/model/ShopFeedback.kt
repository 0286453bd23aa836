/*
 * Holds no data beyond the layout its row is drawn with, so every instance renders the same row.
 */
package com.selbenex.shops.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * Last row of the shops list, asking the user for the shops she misses.
 */
class ShopFeedback : Renderable {
    override val renderableId: Int
        get() = R.layout.shop_feedback
}
