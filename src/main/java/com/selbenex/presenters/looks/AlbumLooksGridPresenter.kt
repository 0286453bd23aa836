/*
 * Pages through one album's looks, building each request from the album id and the last loaded
 * element. The first page fetches drafts and album looks in parallel on the IO dispatcher and
 * hands the drafts to the view before handling the looks. Later pages take the inherited paginator
 * path.
 */
package com.selbenex.presenters.looks

import arrow.core.Tuple2
import arrow.core.getOrElse
import arrow.fx.extensions.io.concurrent.parMapN

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.SaveDraft
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.looks.GetSaveDrafts
import com.belnero.kor.usecases.StandaloneUseCase

import kotlinx.coroutines.Dispatchers

class AlbumLooksGridPresenter(bus: Bus,
                              getLooks: Paginator<PaginatedParams, LooksError, LooksResponse>,
                              private val logger: Logger,
                              private val getAlbumLooks: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>,
                              private val getDrafts: GetSaveDrafts,
                              albumId: String,
                              private val isNormalAlbum: Boolean)
    : PaginatedParamsLooksPresenter(bus, getLooks, albumId) {

    interface View : LooksPresenter.View {

        fun addDrafts(drafts: List<SaveDraft>)
    }

    /**
     * Mutable, so the album id can be replaced after construction; every later page request reads
     * the current value.
     */
    var albumId: String = albumId

    override fun nextParams(): PaginatedParams {
        return PaginatedParams.requestComingPage(albumId, getElements.lastElement)
    }

    override fun handleNextPageResponse(response: LooksResponse) {
        super.handleNextPageResponse(response)
        // For normal albums, the last look's id clears the fetching state for that id in
        // getElements. A last look without an id is only logged.
        if (isNormalAlbum && response.looks.isNotEmpty() && response.looks.last().lookId != null) {
            val lookId: String = response.looks.last().lookId
            getElements.clearFetching(lookId)
        } else if (isNormalAlbum && response.looks.isNotEmpty()) {
            logger.perror("[AlbumLooks] fromNetwork:${response.fromNetwork} looks:${response.looks.size} look_id:${response.lastHash()}")
        }
    }

    override fun fetchNext() {
        if (nextParams().isFirstPage()) {
            // Both requests run at once. If the drafts request fails, it becomes an empty list, so
            // the looks still load; the looks result is kept whole and folded below.
            parMapN(Dispatchers.IO,
                    getDrafts.defer(nextParams().query),
                    getAlbumLooks.defer(nextParams())) { (drafts, looks) ->
                Tuple2(drafts.map { response -> response.drafts() }.getOrElse { emptyList() }, looks)
            }
                    .executeAndReturnOnUi { (drafts, looks) ->
                        (view as? View)?.addDrafts(drafts)
                        // Drafts are passed to the view even when the looks request failed.
                        looks.fold({ error ->
                            handleNextPageError(error)
                        }, { result ->
                            handleNextPageResponse(result)
                        })
                    }
        } else {
            // Pages after the first come from the parent paginator and carry no drafts.
            super.fetchNext()
        }
    }
}
