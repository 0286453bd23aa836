/*
 * Loads ensembles page by page for a search query. nextParams builds each next request from the
 * query and the paginator's last element, and the two page handlers reset the paginator's fetching
 * state before passing the elements or the error on to the view.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.detail.EnsemblesResponse

open class EnsemblesGridPresenter(bus: Bus,
                                  getElements: Paginator<PaginatedParams, BasicError, EnsemblesResponse>,
                                  private val logger: Logger,
                                  private val query: String) : BaseGridPresenter<PaginatedParams, BasicError, EnsemblesResponse>(bus, getElements) {

    interface View : BaseGridPresenter.View {
        fun onEnsemblesReceived(albums: List<Ensemble>)
        fun onEnsemblesError(error: BaseError)
    }

    override fun nextParams(): PaginatedParams {
        // The request continues from getElements.lastElement, so each call asks for the page after
        // the last element already received.
        return PaginatedParams.requestComingPage(query, getElements.lastElement)
    }

    override fun handleNextPageResponse(response: EnsemblesResponse) {
        // The response's last hash goes to the paginator as its fetching state is cleared. The
        // view callback is skipped if the bound view does not implement this View.
        getElements.clearFetching(response.lastHash())
        (view as? View)?.onEnsemblesReceived(response.elements)
    }

    override fun handleNextPageError(error: BasicError) {
        // The error must be both a Paginator.Recoverable and a BaseError for these casts to
        // succeed.
        getElements.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? View)?.onEnsemblesError(error as BaseError)
    }
}
