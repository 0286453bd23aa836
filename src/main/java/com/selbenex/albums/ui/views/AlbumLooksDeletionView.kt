/*
 * Implements the album deletion presenter's view callbacks. back() returns to the previous screen
 * by calling popBackStackImmediate on the injected fragment manager.
 */
package com.selbenex.albums.ui.views

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.presenters.looks.AlbumLooksDeletionPresenter

class AlbumLooksDeletionView(private val fragmentManager: ChicFragmentManager, private val snackbarBuilder: SnackbarBuilder) : AlbumLooksDeletionPresenter.View {

    override fun back() {
        fragmentManager.popBackStackImmediate()
    }

    override fun showDeletionError(error: DeleteAlbumError) {
    }
}
