/*
 * Merges the header and follow presenters' view contracts into one type, adding bind to attach it
 * to an inflated layout and release for its teardown.
 */
package com.selbenex.albums.ui.interfaces

import android.view.View

import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.presenters.looks.AlbumLooksHeaderPresenter

/**
 * Header of the album screen: title, author and follow state. Followable albums show all of it,
 * the "user" looks list only keeps a title.
 */
interface AlbumLooksHeaderView : AlbumLooksHeaderPresenter.View, FollowUserModulePresenter.View {

    fun bind(view: View)

    fun release()
}
