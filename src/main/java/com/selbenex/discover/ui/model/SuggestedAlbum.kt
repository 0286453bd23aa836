/*
 * Wraps an album with the search term it was suggested for, draws it with the suggested-album
 * layout and reports it under the combine screen.
 */
package com.selbenex.discover.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.model.Album

class SuggestedAlbum(album: Album,
                     val term: String,
                     driver: Analytics.Drivers) : AlbumRenderable(album, driver) {
    override val renderableId: Int
        get() = R.layout.view_suggested_album

    override val screen: String = Analytics.Screens.COMBINE.analyticsName()
}
