/*
 * Model holding the nested renderables to show inside the store carousel layout.
 */
package com.selbenex.store.ui.model

import com.selbenex.store.R
import com.belnero.brender.components.Renderable

class StoreCarousel(val renderables: List<Renderable>) : Renderable {
    override val renderableId: Int = R.layout.item_store_carousel

}
