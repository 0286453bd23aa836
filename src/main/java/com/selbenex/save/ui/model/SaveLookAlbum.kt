/*
 * Wraps an Album for the save-look list. It supplies the row layout and passes the SAVE_LOOK
 * screen name to the AlbumRenderable base.
 */
package com.selbenex.save.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.model.Album

class SaveLookAlbum(album: Album, driver: Analytics.Drivers) : AlbumRenderable(album, driver) {

    override val renderableId = R.layout.layout_row_save_look_album

    override val screen: String = Analytics.Screens.SAVE_LOOK.analyticsName()
}
