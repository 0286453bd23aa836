/*
 * Grid cell for an owned garment, with one span and its own selection state.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.Garment
import com.belnero.brender.components.Renderable

import java.util.Locale

class GridGarment(val garment: Garment) : MyClothesGarment,
    Renderable,
    AdvancedSelectable by SelectableImpl(),
    DynamicSpan by SingleSpan {
    override val renderableId: Int get() = R.layout.item_garment_grid

    override fun name(locale: Locale): String = garment.names.localize(locale)

    /**
     * The id, photo and custom-photo flag are read once at construction, while the name is
     * localized from the garment's names on each call to name.
     */
    override val id: String = garment.id
    override val photo: String = garment.photo
    override val hasCustomPhoto: Boolean = garment.hasCustomPhoto()
}
