/*
 * Both selection flags start false, so a new row is neither selectable nor selected until a caller
 * enables selection; id is read from album on every access instead of being stored.
 */
package com.selbenex.common.ui.model

import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.model.Album
import com.belnero.brender.components.Renderable

/**
 * An album in a list. Subclasses give the layout and the analytics screen name; the selection id
 * is the album's hash.
 */
abstract class AlbumRenderable(val album: Album, val driver: Analytics.Drivers) : Renderable, AdvancedSelectable {

    abstract val screen: String

    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    override val id: String
        get() = album.hash
}
