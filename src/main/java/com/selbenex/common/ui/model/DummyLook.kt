package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

/**
 * A look placeholder shown until the looks load.
 */
class DummyLook : Dummy, Renderable {
    override val renderableId: Int = R.layout.rn_gallery_photo
}
