/*
 * A selectable garment row that pairs a garment type with an icon resource; its id is read from
 * the garment on every access.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.discover.R
import com.selbenex.model.GarmentType
import com.belnero.brender.components.Renderable

class DiscoverCombineGarment(val garment: GarmentType, val icon: Int) : Selectable by SelectableImpl(), Renderable {
    override val id: String get() = garment.id
    override val renderableId: Int get() = R.layout.discover_garment_item

    companion object {
        /**
         * A shared placeholder with empty garment fields and icon 0; because it is one instance,
         * its delegated selection state is shared by every use.
         */
        val EMPTY = DiscoverCombineGarment(GarmentType("", "", "", ""), 0)
    }
}
