/*
 * Placeholder closet card that renders the dummy card layout in place of a real garment.
 */
package com.selbenex.closet.ui.model

import com.selbenex.closet.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

class ClosetGarmentDummy : Dummy, Renderable {
    override val renderableId: Int get() = R.layout.item_closet_card_dummy
}
