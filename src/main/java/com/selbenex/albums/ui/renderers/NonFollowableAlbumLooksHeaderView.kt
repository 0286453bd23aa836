/*
 * Header for albums that cannot be followed. It keeps only a title, which changeTitle replaces so
 * title() returns the latest value. Every other callback is empty, so binding, album info, follow
 * actions and errors show nothing.
 */
package com.selbenex.albums.ui.renderers

import android.view.View

import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.errors.albums.AlbumError
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.model.Album

class NonFollowableAlbumLooksHeaderView(private var title: String): AlbumLooksHeaderView {
    override fun title(): String = title

    override fun changeTitle(title: String) {
        this.title = title
    }

    override fun bind(view: View) {

    }

    override fun setAlbumInfo(album: Album) {

    }

    override fun follow(userId: String, newStatus: Boolean) {

    }

    override fun showAlbumEditError(error: EditAlbumError) {

    }

    override fun showFollowError(userId: String) {

    }

    override fun showLoadingAlbumError(error: AlbumError) {

    }

    override fun release() {

    }


}
