/*
 * Drives an album grid for one query through BaseGridPresenter. The next request is built from the
 * paginator's last element. Each page response or error first resets the paginator's fetching
 * state and is then forwarded to the view, if the view implements View.
 */
package com.selbenex.presenters.albums

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.albums.AlbumsResponse

open class AlbumsGridPresenter(bus: Bus,
                               getElements: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>,
                               private val logger: Logger,
                               private val query: String)
    : BaseGridPresenter<PaginatedParams, AlbumsError, AlbumsResponse>(bus, getElements) {

    /**
     * Pages continue after the paginator's last element, and the query given at construction
     * decides which albums are listed.
     */
    override fun nextParams(): PaginatedParams = PaginatedParams.requestComingPage(query, getElements.lastElement)

    override fun handleNextPageResponse(response: AlbumsResponse) {
        // Albums without an owner are logged for diagnosis
        response.elements.filter { it.owner.isNullOrEmpty() }.forEach { logger.perror("[AlbumGrid] hash:${it.hash} network:${response.fromNetwork}") }
        // Fetching is reset with the response's last hash before the view callback runs. A view
        // that is not an AlbumsGridPresenter.View receives nothing, but the reset still happens.
        getElements.clearFetching(response.lastHash())
        (view as? View)?.onAlbumsReceived(response.elements, query)
    }

    override fun handleNextPageError(error: AlbumsError) {
        // On failure the paginator is reset from the error, and the view receives the error as a
        // BaseError.
        getElements.clearFetchingOnError(error)
        (view as? View)?.onAlbumsError(error)
    }

    interface View : BaseGridPresenter.View {

        fun onAlbumsError(error: BaseError)

        fun onAlbumsReceived(albums: List<Album>, query: String)
    }
}
