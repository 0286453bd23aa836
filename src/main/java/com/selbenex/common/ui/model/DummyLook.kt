/*
 * Holds no look data; renders one fixed layout id and, through SingleSpan, takes a single span
 * like BasicLook and AdaptableLook.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.belnero.brender.components.Renderable

/**
 * A look placeholder shown until the looks load.
 */
class DummyLook : Dummy, Renderable, DynamicSpan by SingleSpan {
    override val renderableId: Int = R.layout.rn_gallery_photo
}
