/*
 * A selectable slider header with no data; its id is always the empty string, so every instance
 * shares one id.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class ClosetSliderTitle : Selectable by SelectableImpl(), Renderable {
    override val id get() = ""
    override val renderableId: Int get() = R.layout.closet_slider_title
}
