/*
 * A color choice row built on ColorRenderable whose id is copied from the color type once, at
 * construction.
 */
package com.selbenex.discover.ui.model

import com.selbenex.discover.R
import com.selbenex.others.ColorType
import com.selbenex.upload.ui.model.ColorRenderable

class DiscoverCombineColor(color: ColorType, icon: Int, background: Int) : ColorRenderable(color, icon, background) {
    private val colorId: String = color.id

    override val id: String get() = colorId
    override val renderableId: Int get() = R.layout.closet_colors_item

    companion object {
        /**
         * A shared placeholder built from a ColorType of four empty strings, with zero icon and
         * background.
         */
        val EMPTY = DiscoverCombineColor(ColorType("", "", "", ""), 0, 0)
    }
}
