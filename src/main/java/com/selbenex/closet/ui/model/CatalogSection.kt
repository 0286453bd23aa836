/*
 * Section header row for one garment type that spans the full grid width.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.FullSpan
import com.selbenex.model.GarmentType
import com.belnero.brender.components.Renderable

class CatalogSection(val garment: GarmentType) : Renderable,
    DynamicSpan by FullSpan {
    override val renderableId: Int get() = R.layout.item_catalog_section
}
