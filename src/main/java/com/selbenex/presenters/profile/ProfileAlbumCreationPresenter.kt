/*
 * Presenter contract: bind attaches a View and release detaches it; the View shows a header, album
 * results and draft-to-real id commits.
 */
package com.selbenex.presenters.profile

import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.model.Album

interface ProfileAlbumCreationPresenter {
    fun bind(view: View)
    fun release()

    interface View {
        fun showHeader()

        fun onAlbumCreated(album: Album)
        fun onAlbumCreationError(error: CreateAlbumError)

        fun commit(draftId: String, realId: String)
    }
}
