/*
 * Refreshes an album's looks by loading its drafts and the first page of looks together when a
 * RefreshEvent arrives. It extends RefreshablePaginatedLooksPresenter, supplying first-page params
 * for albumId and replacing the refresh handler. The combined result is split: drafts go straight
 * to the view, and the looks outcome goes to the inherited success or error handler.
 */
package com.selbenex.presenters.looks

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toT
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.events.RefreshEvent
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.looks.GetSaveDrafts
import com.belnero.kor.usecases.StandaloneUseCase
import kotlinx.coroutines.Dispatchers

class AlbumLooksRefreshablePresenter(bus: Bus,
                                     fetchLatest: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>,
                                     paginator: Paginator<PaginatedParams, LooksError, LooksResponse>,
                                     private val getDrafts: GetSaveDrafts,
                                     var albumId: String)
    : RefreshablePaginatedLooksPresenter(bus, fetchLatest, paginator, albumId) {

    /**
     * Built anew on each call from the current albumId: a first page of 20 items, forced to the
     * network; its query also keys the drafts request.
     */
    override fun getFirstParams(): PaginatedParams =
            PaginatedParams.Builder(albumId)
                    .request(20)
                    .forceNetwork()
                    .build()

    override fun onEventMainThread(event: RefreshEvent) {
        needsClear = true
        // Drafts and looks are fetched in parallel; a drafts failure falls back to no drafts
        executeAndReturnOnUi(
                parMapN(Dispatchers.IO,
                        getDrafts.defer(getFirstParams().query),
                        fetchLatest.defer(getFirstParams())) { (drafts, looks) ->
                    (drafts.map { response -> response.drafts() }.getOrElse { emptyList() }) toT looks
                },
                { (lst, response) ->
                    val refreshView = view as? AlbumLooksGridPresenter.View
                    // Only a view that is also an AlbumLooksGridPresenter.View receives drafts,
                    // always before the looks result is handled. An empty list is passed when
                    // drafts failed.
                    refreshView?.addDrafts(lst)
                    when (response) {
                        is Either.Right -> handleRefreshResponse(response.b)
                        is Either.Left -> handleRefreshError(response.a)
                    }
                })
    }
}
