/*
 * Holds no album data, only a fixed layout id, so every instance renders alike.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

/**
 * An album placeholder shown until the albums load.
 */
class DummyAlbum : Dummy, Renderable {
    override val renderableId: Int = R.layout.rn_dummy_album
}
