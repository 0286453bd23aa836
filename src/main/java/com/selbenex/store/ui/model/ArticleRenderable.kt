/*
 * Base model for a store article tile. It copies the display fields from ArticleRenderableData and
 * leaves the price to subclasses. It reports the item_store_article layout, the same id
 * ArticleRenderer reports, and hands grid span counting to SingleSpan.
 */
package com.selbenex.store.ui.model

import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.store.R
import com.belnero.brender.components.Renderable

abstract class ArticleRenderable(data: ArticleRenderableData) : DynamicSpan, Renderable {

    override val renderableId: Int = R.layout.item_store_article
    abstract val price: String
    val background: Int = data.image
    val icon: Int = data.icon
    val title: String = data.name
    val description: String = data.description
    val sku = data.sku

    override fun getSpanCount(maxSpan: Int): Int {
        return SingleSpan.getSpanCount(maxSpan)
    }
}
