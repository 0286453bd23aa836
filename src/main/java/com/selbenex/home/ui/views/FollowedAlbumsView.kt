/*
 * Specializes the shared albums list view for the home screen. The constructor passes every
 * collaborator unchanged to AlbumsView, and the subclass only decides which renderables the list
 * holds. Placeholder rows are avatar-style dummy albums, and each real album is wrapped as a
 * stream album renderable tagged with the home analytics driver.
 */
package com.selbenex.home.ui.views

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.model.DummyAvatarAlbum
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.AlbumsView
import com.selbenex.model.Album
import com.selbenex.stream.ui.renderables.StreamAlbumRenderable
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class FollowedAlbumsView(resources: Resources,
                         bus: Postable,
                         albums: MutableList<Renderable>,
                         adapter: RecyclerView.Adapter<*>,
                         helperView: ErrorHelperView,
                         paginatedScrollListener: PaginatedRecyclerScrollListener,
                         imagePreloader: ChicImagePreloader)
     : AlbumsView(resources, bus, albums, adapter, helperView,
                  paginatedScrollListener, imagePreloader) {

    override fun showEmptyCase() {
        TODO("not implemented")
    }

    /**
     * Supplies the placeholder renderable for the base view, building a new DummyAvatarAlbum on
     * every call.
     */
    override fun createDummyRenderable(): Renderable {
        return DummyAvatarAlbum()
    }

    /**
     * Each album is wrapped with Analytics.Drivers.HOME, so every renderable in this list carries
     * the home driver rather than another screen's.
     */
    override fun createNewRenderable(album: Album): Renderable {
        return StreamAlbumRenderable(album, Analytics.Drivers.HOME)
    }
}
