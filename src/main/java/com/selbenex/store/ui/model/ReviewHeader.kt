/*
 * Data-free model that selects the store review header layout.
 */
package com.selbenex.store.ui.model

import com.selbenex.store.R
import com.belnero.brender.components.Renderable

class ReviewHeader : Renderable {

    override val renderableId: Int = R.layout.item_store_review_header
}
