package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.belnero.brender.components.Renderable

/**
 * Represents a Brand not yet created in the database but provided by the user
 */
class UploadCustomBrand(val query: String) : Selectable by SelectableImpl(), Renderable {
    /**
     * The user's typed text is the only key, because a custom brand has no database id yet.
     */
    override val id = query
    override val renderableId = R.layout.item_brand_custom
}
