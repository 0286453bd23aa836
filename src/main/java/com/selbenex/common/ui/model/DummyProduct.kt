/*
 * Holds no product data; every instance renders the same fixed layout id.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

/**
 * A product placeholder shown until the products load.
 */
class DummyProduct : Dummy, Renderable {
    override val renderableId: Int = R.layout.rn_product
}
