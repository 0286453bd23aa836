/*
 * Adapts a catalog garment to the shared garment row contract for the catalog grid, with one span
 * and its own selection state.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.CatalogGarment

import java.util.Locale

class CatalogGarmentRenderable(val garment: CatalogGarment) : MyClothesGarment,
    DynamicSpan by SingleSpan,
    AdvancedSelectable by SelectableImpl() {
    override val renderableId: Int get() = R.layout.item_catalog_item

    /**
     * Localizes the name anew on each call, so the same item can render in any locale.
     */
    override fun name(locale: Locale): String = garment.name.localize(locale)

    /**
     * The id, photo and custom-photo flag are read once at construction, the last two from the
     * garment's base.
     */
    override val id: String = garment.id
    override val photo: String = garment.base.photo
    override val hasCustomPhoto: Boolean = garment.base.customPhoto
}
