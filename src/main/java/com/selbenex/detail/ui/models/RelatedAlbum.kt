/*
 * Reuses AlbumRenderable's rendering, changing only the layout and the analytics screen name, so
 * events from this list count for the related albums screen.
 */
package com.selbenex.detail.ui.models

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.model.Album

/**
 * An album that holds the look, listed on the related albums screen.
 */
class RelatedAlbum(album: Album, driver: Analytics.Drivers) : AlbumRenderable(album, driver) {

    override val renderableId = R.layout.item_album

    override val screen: String = Analytics.Screens.RELATED_ALBUMS.analyticsName()
}
