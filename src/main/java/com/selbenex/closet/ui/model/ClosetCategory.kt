/*
 * Category selector row pairing a catalog category with a list of strings and a drawable icon. As
 * a data class, it compares equal to another whose category, list and icon are all equal.
 */
package com.selbenex.closet.ui.model

import androidx.annotation.DrawableRes

import com.selbenex.closet.R
import com.selbenex.model.CatalogCategory
import com.belnero.brender.components.Renderable

data class ClosetCategory(
        val category: CatalogCategory,
        val categories: List<String>,
        @DrawableRes private val icon: Int
) : Renderable {

    override val renderableId: Int get() = R.layout.item_category_selector

}
