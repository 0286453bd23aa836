/*
 * Holds no data, only a fixed layout id, so each instance renders the same cell.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

/**
 * An album-with-avatar placeholder shown until the albums load.
 */
class DummyAvatarAlbum : Dummy, Renderable {
    override val renderableId: Int = R.layout.rn_dummy_avatar_album
}
