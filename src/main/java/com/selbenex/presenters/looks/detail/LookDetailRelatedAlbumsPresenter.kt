/*
 * Loads albums related to one look as soon as a view is bound, asking for a page of four, and
 * hands them to the view; release only drops the view.
 */
package com.selbenex.presenters.looks.detail

import arrow.core.getOrElse

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.usecases.looks.GetRelatedAlbums

class LookDetailRelatedAlbumsPresenter(private val getRelatedAlbums: GetRelatedAlbums,
                                       private val lookId: String) {

    var view: LookDetailRelatedAlbumsPresenter.View? = null

    fun bind(view: LookDetailRelatedAlbumsPresenter.View) {
        this.view = view
        getRelatedAlbums.defer(PaginatedParams.Builder(lookId).request(4).build()).executeAndReturnOnUi {
            // A failed result maps to an empty list, so loadAlbums is called in both cases.
            this.view?.loadAlbums(it.map { it.elements }.getOrElse { emptyList() })
        }
    }

    fun release() {
        view = null
    }

    interface View {
        fun loadAlbums(elements: List<Album>)
    }
}
