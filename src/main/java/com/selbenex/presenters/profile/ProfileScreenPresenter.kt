/*
 * Combines seven profile sub-presenters behind one bind/release pair so that a single screen
 * object can serve them all. Its View interface extends every sub-presenter's View, so the same
 * instance is handed to each. bind and release call the parts in the same fixed order, and the
 * clearUploads call goes straight to the uploads presenter.
 */
package com.selbenex.presenters.profile

import com.selbenex.errors.albums.AlbumsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.responses.albums.AlbumsResponse

class ProfileScreenPresenter(
    private val basePresenter: BaseGridPresenter<PaginatedParams, AlbumsError, AlbumsResponse>,
    private val refreshablePresenter: RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse>,
    private val profileInfoPresenter: ProfileInfoPresenter,
    private val profileLooksPresenter: ProfileLooksPresenter,
    private val profileButtonPresenter: ProfileButtonPresenter,
    private val profileAlbumCreationPresenter: ProfileAlbumCreationPresenter,
    private val profileUploadsPresenter: ProfileUploadsPresenter
) {

    companion object

    interface View : AlbumsGridPresenter.View, RefreshableAlbumsPresenter.View,
        ProfileAlbumCreationPresenter.View,
        ProfileButtonPresenter.View, ProfileInfoPresenter.View,
        ProfileLooksPresenter.View, ProfileUploadsPresenter.View


    /**
     * Each part gets the same view; profileLooksPresenter starts its load inside bind, reading
     * maxLooks from this view.
     */
    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
        profileInfoPresenter.bind(view)
        profileLooksPresenter.bind(view)
        profileButtonPresenter.bind(view)
        profileAlbumCreationPresenter.bind(view)
        profileUploadsPresenter.bind(view)
    }

    /**
     * Each part drops its view; the looks presenter also unregisters from its buses here.
     */
    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
        profileInfoPresenter.release()
        profileLooksPresenter.release()
        profileButtonPresenter.release()
        profileAlbumCreationPresenter.release()
        profileUploadsPresenter.release()
    }

    /**
     * Only the uploads part is affected; the other presenters keep their state.
     */
    fun clearUploads() {
        profileUploadsPresenter.clearDraft()
    }
    fun onFragmentNotVisible() {
    }
}
