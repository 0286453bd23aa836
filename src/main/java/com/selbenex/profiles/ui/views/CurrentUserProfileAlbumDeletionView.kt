/*
 * Keeps the current user's album list in step with album deletions and renames. bind registers
 * this object on modificationBus and release unregisters it, so the two calls must come in pairs
 * for events to start and stop arriving. Deletion responses drop the matching album rows, and edit
 * responses rename the matching row and then post a RefreshEvent on the other bus.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Album
import com.selbenex.model.MutableAlbum
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.EditAlbumResponse
import com.belnero.common.interfaces.Postable

class CurrentUserProfileAlbumDeletionView(private val bus: Postable,
                                          private val modificationBus: Bus,
                                          private val elementHandler: ElementHandler<Album>) : ProfileAlbumModificationsView {


    override fun bind() {
        modificationBus.register(this)
    }

    override fun release() {
        modificationBus.unregister(this)
    }

    override fun onEventMainThread(response: DeleteAlbumsResponse) {
        response.hashes().forEach { hash ->
            elementHandler.list.removeAll { it is AlbumRenderable && it.id == hash }
        }
        // A full refresh is used because removals shift the positions of every row after them.
        elementHandler.notifyDataSetChanged()
    }

    override fun onEventMainThread(response: EditAlbumResponse) {
        elementHandler.list.forEachIndexed { index, renderable ->
            if (renderable is AlbumRenderable) {
                if (renderable.id == response.albumId) {
                    MutableAlbum(renderable.album).name = response.name
                    elementHandler.adapter.notifyItemChanged(index)
                }
            }
        }
        // Posted after every edit response, even when no row matched the album id.
        bus.post(RefreshEvent())
    }
}
