/*
 * Wraps a brand as a choice in the upload screen's brand list, along with the search query it
 * matched. Selection state is delegated to a SelectableImpl, and the list id is the brand slug.
 */
package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.model.Brand
import com.selbenex.others.BrandType
import com.belnero.brender.components.Renderable

/**
 * Representation of a Brand in the Upload Screen.
 */
class UploadBrand(val brand: BrandType, private val icon: Int, val query: String) : Selectable by SelectableImpl(), Renderable {

    /**
     * Builds the BrandType from the model Brand's id, name and slug, and passes 0 as the icon.
     */
    constructor(brand: Brand, icon: Int, query: String) : this(BrandType(brand.id, brand.name,
        brand.slug), 0, query)

    override val id = brand.slug
    override val renderableId = R.layout.item_brand_with_search
}
