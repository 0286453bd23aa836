/*
 * Joins an album grid presenter and a refresh presenter over one view that implements both View
 * interfaces. bind and release reach each presenter, grid first.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.errors.albums.AlbumsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.responses.albums.AlbumsResponse

class RelatedAlbumsScreenPresenter(private val basePresenter: BaseGridPresenter<PaginatedParams, AlbumsError, AlbumsResponse>,
                                   private val refreshablePresenter: RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse>) {

    /**
     * A single object serves as the view for both presenters.
     */
    interface View : AlbumsGridPresenter.View, RefreshablePresenter.View

    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
    }


    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
    }
}
