/*
 * Grid cell for a look in an album, carrying the album id, whether the viewer owns it, and the
 * selection flags the grid toggles. The ids and owners lists are copied with toMutableList before
 * reaching LookRenderable, so changes made there do not reach the caller's lists.
 */
package com.selbenex.albums.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.model.Look

/**
 * A look inside an album grid. It can be selected for deletion while the album's owner is in
 * selection mode; the selection id is the look id.
 */
class AlbumLook(look: Look,
                val albumId: String,
                val owner: Boolean,
                screen: Analytics.Screens,
                driver: Analytics.Drivers,
                ids: List<String>,
                owners: List<String>,
                query: String) :
        LookRenderable(look, screen, driver, ids.toMutableList(), owners.toMutableList(), query), AdvancedSelectable {

    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    override val id: String
        get() = look.id

    override val renderableId: Int get() = R.layout.renderer_album_look
}
