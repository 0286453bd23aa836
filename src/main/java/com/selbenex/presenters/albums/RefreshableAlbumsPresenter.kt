/*
 * Handles refresh for an album list. RefreshablePresenter runs the fetchLatest use case with the
 * first-page params. This class turns the result into view updates and keeps the shared
 * paginator's fetching state in step.
 */
package com.selbenex.presenters.albums

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.belnero.kor.usecases.StandaloneUseCase

open class RefreshableAlbumsPresenter(bus: Bus,
                                      fetchLatest: StandaloneUseCase<PaginatedParams, AlbumsError, AlbumsResponse>,
                                      paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>,
                                      private val query: String)
    : RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse>(bus, fetchLatest, paginator) {
    /**
     * The first page always asks for 20 albums of the query and forces a network load. It is built
     * once and reused for every refresh.
     */
    private val firstParams: PaginatedParams = PaginatedParams.Builder(query).request(20).forceNetwork().build()

    override fun handleRefreshResponse(response: AlbumsResponse) {
        // needsClear comes from RefreshablePresenter; when it is set, the old items are cleared
        // before the fresh page is added.
        if (needsClear) {
            view?.clear()
        }
        paginator.clearFetching(response.lastHash())
        (view as? View)?.onAlbumsReceived(response.elements, query)
    }

    /**
     * The error goes to AlbumsGridPresenter.View, so a view that implements only that interface
     * still receives it.
     */
    override fun handleRefreshError(error: AlbumsError) {
        paginator.clearFetchingOnError(error)
        (view as? AlbumsGridPresenter.View)?.onAlbumsError(error)
    }

    interface View : RefreshablePresenter.View, AlbumsGridPresenter.View

    override fun getFirstParams() = firstParams
}
