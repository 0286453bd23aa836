/*
 * Refreshes one stream's looks: it builds the first-page parameters and sends refresh results and
 * errors to the view.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.InspirationError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.usecases.StandaloneUseCase

class StreamRefreshablePresenter(
        bus: Bus,
        private val logger: Logger,
        fetchLatest: StandaloneUseCase<PaginatedParams, InspirationError, InspirationResponse>,
        paginator: Paginator<PaginatedParams, InspirationError, InspirationResponse>,
        private val connectivityHelper: ConnectivityHelper,
        private val stream: String
) : RefreshablePresenter<PaginatedParams, InspirationError, InspirationResponse>(bus, fetchLatest, paginator) {

    /**
     * Combines the refresh view with the stream view, so one view receives both pushLooks and the
     * error callbacks.
     */
    interface View : RefreshablePresenter.View, StreamLooksPresenter.View

    /**
     * The page size depends on connectivity: 20 looks on broadband, otherwise 8.
     */
    override fun getFirstParams(): PaginatedParams =
            PaginatedParams.requestFirstPage(stream, if (connectivityHelper.isBroadband()) 20 else 8)

    /**
     * The response's hasToClear tells the view whether to drop its current looks first, and the
     * stream name is passed as the query.
     */
    override fun handleRefreshResponse(response: InspirationResponse) {
        (view as? View)?.pushLooks(response.elements, response.hasToClear(), stream)
    }

    override fun handleRefreshError(error: InspirationError) {
        logger.perror("[Popular] refreshing failed error:${error.sourceException.message} source:${error.sourceException.stackTrace[0]}")
        (view as? View)?.onLooksErrorReceived(error)
    }
}
