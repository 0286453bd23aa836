/*
 * Pages looks for one stream, and runs a single population request when the view is still empty on
 * the first page. A main-thread FetchEvent either starts that population or goes to the parent's
 * normal paging. A successful population is handled like a normal next page and then posts a
 * RefreshEvent. After each response or error, the paginator's fetching state is cleared, keyed by
 * the view's lastHash.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.InspirationError
import com.selbenex.events.FetchEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.usecases.StandaloneUseCase

class StreamLooksPresenter(
        bus: Bus,
        private val populate: StandaloneUseCase<String, InspirationError, InspirationResponse>,
        getLooks: Paginator<PaginatedParams, InspirationError, InspirationResponse>,
        val logger: Logger,
        private val stream: String
) : LooksPresenter<PaginatedParams, InspirationError, InspirationResponse>(bus, getLooks) {
    /**
     * This flag is set when population starts and is never reset here, so later empty first-page
     * fetches do not start a second population.
     */
    private var populating = false

    interface View : LooksPresenter.View {
        val lastHash: String
        fun pushLooks(looks: List<Look>, clear: Boolean, query: String)
    }

    @Suppress("UNUSED")
    override fun onEventMainThread(event: FetchEvent) {
        // Population takes the place of paging only when the view reports empty and the paginator
        // is on its first page; every other fetch goes to the parent.
        if (view?.isEmpty() == true && getElements.isFirstPage()) {
            if (!populating) {
                populating = true
                requestPopulation()
            }
        } else {
            super.onEventMainThread(event)
        }
    }

    private fun requestPopulation() {
        executeAndReturnOnUi(
                populate.defer(stream),
                {
                    handlePopulationError(it)
                    logger.perror("[Popular] population failed error:${it.sourceException.message} source:${it.sourceException.stackTrace[0]}")
                },
                { handlePopulationResponse(it) }
        )
    }

    private fun handlePopulationResponse(response: InspirationResponse) {
        // An empty population response adds nothing to the view, but the RefreshEvent is posted in
        // both cases.
        if (!response.empty()) handleNextPageResponse(response)
        bus.post(RefreshEvent())
    }

    private fun handlePopulationError(error: InspirationError) {
        // When the failure is a lack of connection, no refresh is requested, but the view still
        // receives the error.
        if (!error.isReasonNoConnection) {
            bus.post(RefreshEvent())
        }
        (view as? View)?.onLooksErrorReceived(error)
        getElements.clearFetching(error.lastHash)
    }

    override fun nextParams(): PaginatedParams =
            PaginatedParams.requestComingPage(stream, (view as? View)?.lastHash ?: "")

    override fun handleNextPageResponse(response: InspirationResponse) {
        (view as? View)?.onLooksReceived(response.elements, stream)
        getElements.clearFetching((view as? View)?.lastHash ?: "")
    }

    override fun handleNextPageError(error: InspirationError) {
        logger.perror("[Popular] fetching failed error:${error.sourceException.message} source:${error.sourceException.stackTrace[0]}")
        getElements.clearFetchingOnError(error)
    }
}
