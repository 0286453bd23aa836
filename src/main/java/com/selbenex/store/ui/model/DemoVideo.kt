/*
 * Data-free model that selects the store video layout.
 */
package com.selbenex.store.ui.model

import com.selbenex.store.R
import com.belnero.brender.components.Renderable

class DemoVideo : Renderable {

    override val renderableId: Int = R.layout.item_store_video
}
