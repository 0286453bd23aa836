/*
 * Fills the profile album grid through AlbumsGridView and builds ProfileAlbum rows with the driver
 * picked by currentUser. When dummies are replaced by a non-empty batch, it also posts
 * AlbumsReceived on the bus.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.AlbumsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.events.AlbumsReceived
import com.selbenex.model.Album
import com.selbenex.profiles.ui.model.ProfileAlbum
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class ProfileAlbumsGridView(bus: Postable,
                            elementHandler: ElementHandler<Album>,
                            helperView: ErrorHelperView,
                            private val currentUser: Boolean,
                            private val logger: Logger) : AlbumsGridView(bus, elementHandler, helperView) {
    /**
     * Nothing is held here that needs freeing.
     */
    override fun release() {}

    override fun onAlbumsReceived(albums: List<Album>, query: String) {
        // Read before super.onAlbumsReceived runs, so it reflects the grid's state before this
        // batch was handled.
        val hasDummies = elementHandler.hasDummies()
        super.onAlbumsReceived(albums, query)
        if (hasDummies && albums.isNotEmpty()) {
            bus.post(AlbumsReceived())
        }
    }

    override fun createNewRenderable(album: Album): Renderable {
        // An album without an owner is logged but still gets a row.
        if (album.owner == null)
            logger.perror("[AlbumRenderable] album:${album.id} author:${album.author} owner:${album.owner}")
        return ProfileAlbum(album, currentUser, if (currentUser) Analytics.Drivers.USER_LOOKS else Analytics.Drivers.FASHIONISTA_LOOKS)
    }
}
