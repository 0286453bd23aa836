/*
 * A shop search card that carries a query string and a title, with no other state.
 */
package com.selbenex.discover.ui.model

import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class ShopBadge(val query: String, val title: String) : Renderable {
    override val renderableId: Int get() = R.layout.shop_search_card
}
