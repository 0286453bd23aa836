/*
 * Placeholder catalog row that renders the dummy catalog layout, always takes one grid span and
 * can never be selected.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.components.NotSelectable
import com.selbenex.common.ui.other.SingleSpan
import com.belnero.brender.components.Renderable

class CatalogGarmentDummy : Dummy,
    Renderable,
    DynamicSpan by SingleSpan,
    AdvancedSelectable by NotSelectable {
    override val renderableId: Int get() = R.layout.item_catalog_item_dummy
}
