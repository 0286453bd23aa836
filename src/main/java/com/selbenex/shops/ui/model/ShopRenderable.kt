/*
 * Wraps a Shop with a colour index, choosing the app_shop layout for deeplink shops and the shop
 * layout otherwise.
 */
package com.selbenex.shops.ui.model

import com.selbenex.model.Shop
import com.selbenex.shops.R
import com.belnero.brender.components.Renderable

/**
 * Renderable to display a specific shop.
 */
class ShopRenderable(val shop: Shop, val color: Int) : Renderable{
    override val renderableId get() = if (shop.deeplink) R.layout.app_shop else R.layout.shop
}
