/*
 * Deletes one album through the DeleteAlbums use case and sends the result to the bound view: a
 * failure shows the error, and a success navigates back.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.usecases.albums.DeleteAlbums

class AlbumLooksDeletionPresenter(private val deleteAlbums: DeleteAlbums,
                                  var albumId: String) {

    interface View {
        fun showDeletionError(error: DeleteAlbumError)
        fun back()
    }

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
    }

    fun release() {
        this.view = null
    }

    fun performDeletion() {
        // Both callbacks use view?. so a result that arrives after release() is dropped instead of
        // reaching a detached view.
        deleteAlbums.defer(listOf(albumId))
                .executeAndReturnOnUi({ it: DeleteAlbumError ->
                    view?.showDeletionError(it)
                }) { _: DeleteAlbumsResponse ->
                    view?.back()
                }
    }

}
