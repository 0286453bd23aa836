/*
 * Pairs a GarmentType with a drawable resource id as a garment choice in the upload screen. Its id
 * is the garment id, which UploadGarmentRenderer puts into its ElementSelectedEvent.
 */
package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.model.GarmentType
import com.belnero.brender.components.Renderable

/**
 * Possible types of the Garment in the Upload Screen.
 */
class UploadGarment(val garment: GarmentType, val image: Int) : Selectable by SelectableImpl(),
    Renderable {
    override val id = garment.id
    override val renderableId = R.layout.item_garment
}
