/*
 * Closet card for an owned garment that carries the analytics driver along with it. It exposes the
 * garment's photo and custom-photo flag, which are read once at construction, and it localizes the
 * name on each call. Each card keeps its own selection state.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.model.Garment

import java.util.Locale

class ClosetGarment(val garment: Garment, val driver: Analytics.Drivers) : MyClothesGarment, AdvancedSelectable by SelectableImpl() {

    override val photo: String = garment.photo
    override val hasCustomPhoto: Boolean = garment.hasCustomPhoto()

    override fun name(locale: Locale) = garment.names.localize(locale)

    override val renderableId: Int get() = R.layout.item_closet_card

}
