/*
 * Loads an album's details for a screen header and lets the user rename the album. Binding
 * registers on the bus and fetches the album without forcing the network, and a RefreshEvent
 * fetches it again with the network forced. A rename shows the new title at once and puts back the
 * previous title if the edit fails.
 */
package com.selbenex.presenters.looks

import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.albums.AlbumError
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.events.DraftSubstitution
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Album
import com.selbenex.params.BasicRequest
import com.selbenex.responses.EditAlbumResponse
import com.selbenex.responses.albums.AlbumResponse
import com.selbenex.usecases.albums.EditAlbum
import com.selbenex.usecases.albums.GetAlbum
import com.belnero.common.interfaces.Postable

/**
 * Presenter to retrieve albums to a looks activity
 *
 * @property bus<Bus> @inject bus for notification
 * @property getAlbum<GetAlbum> @inject albums fetcher use case
 * @property albumId<String>    current albumId
 * @property originalName<String>  current album name
 */
class AlbumLooksHeaderPresenter(private val bus: Bus,
                                val modificationBus: Postable,
                                private val getAlbum: GetAlbum,
                                private val editAlbum: EditAlbum,
                                var albumId: String,
                                var originalName: String) {

    interface View {
        fun changeTitle(title: String)
        fun title(): String
        fun showLoadingAlbumError(error: AlbumError)
        fun showAlbumEditError(error: EditAlbumError)
        fun setAlbumInfo(album: Album)
    }

    var view: View? = null
        private set

    fun bind(view: View) {
        this.bus.register(this)
        this.view = view
        // Each bind triggers a first load that may be served without the network.
        requestAlbum(false)
    }

    fun release() {
        this.bus.unregister(this)
        this.view = null
    }

    fun onEventMainThread(event: RefreshEvent) {
        requestAlbum(true)
    }

    fun requestAlbum(forceNetwork: Boolean) {
        getAlbum.defer(BasicRequest(albumId, forceNetwork))
                .executeAndReturnOnUi({ it: AlbumError ->
                    view?.showLoadingAlbumError(it)
                }) { it: AlbumResponse ->
                    view?.setAlbumInfo(it.album)
                }
    }

    fun changeName(title: String) {
        // The title on screen before the rename is saved so a failed edit can restore it. With no
        // view bound, it is an empty string.
        val oldTitle = view?.title().orEmpty()
        view?.changeTitle(title)
        // originalName goes in the body with the new title, and a successful edit replaces it with
        // the name the response returns.
        editAlbum.defer(EditAlbumBody(albumId, originalName, title))
                .executeAndReturnOnUi({ it: EditAlbumError ->
                    view?.changeTitle(oldTitle)
                    view?.showAlbumEditError(it)
                }) { it: EditAlbumResponse ->
                    originalName = it.name
                    // The edit response is posted so other listeners on the modification bus see
                    // the rename.
                    modificationBus.post(it)
                    this.view?.changeTitle(title)
                }
    }

    fun onEventMainThread(event: DraftSubstitution) {
        // When the draft album this header shows is promoted, later fetches and edits switch to
        // its real id.
        if (albumId == event.draftId) {
            albumId = event.realId
        }
    }
}
