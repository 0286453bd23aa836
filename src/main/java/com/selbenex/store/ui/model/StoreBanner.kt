/*
 * Data-free model that selects the store banner layout.
 */
package com.selbenex.store.ui.model

import com.selbenex.store.R
import com.belnero.brender.components.Renderable

class StoreBanner : Renderable {

    override val renderableId: Int = R.layout.item_store_banner
}
