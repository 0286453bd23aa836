/*
 * A selectable trend row that holds a Trend and its image resource; the id is copied from the
 * trend once, at construction.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.discover.R
import com.selbenex.model.Trend
import com.belnero.brender.components.Renderable

class DiscoverTrend(val trend: Trend, val image: Int) : Selectable by SelectableImpl(), Renderable {
    private val trendId: String = trend.id

    override val id: String get() = trendId
    override val renderableId: Int get() = R.layout.f_test_discover_trend_item

    /**
     * Prints only the wrapped trend, as DiscoverTrend{trend=...} with the trend's own toString;
     * the image and selection state are left out.
     */
    override fun toString(): String {
        return StringBuffer("DiscoverTrend{")
                .append("trend=").append(trend)
                .append('}').toString()
    }
}
