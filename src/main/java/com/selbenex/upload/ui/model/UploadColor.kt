/*
 * Wraps a color as a choice for the garment in the upload screen. It builds on ColorRenderable and
 * also delegates AdvancedSelectable to its own SelectableImpl.
 */
package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.others.ColorType
import com.belnero.brender.components.Renderable

/**
 * Possible Colors for the Garment in the Upload Screen.
 */
class UploadColor(color: ColorType, icon: Int, background: Int) : ColorRenderable(color, icon,
    background),
        AdvancedSelectable by SelectableImpl(),
        Renderable {
    /**
     * This is the same id that UploadColorRenderer puts into its ElementSelectedEvent.
     */
    override val id = color.id
    override val renderableId = R.layout.item_upload_color
    /**
     * Exposes the selected property through a getter and a setter method.
     */
    override fun selected(): Boolean = selected
    override fun select(value: Boolean) { selected = value }
}
