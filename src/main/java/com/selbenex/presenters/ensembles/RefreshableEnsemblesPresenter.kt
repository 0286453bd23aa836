/*
 * Handles refreshing an ensembles list for a query. getFirstParams supplies a fixed first request,
 * and the refresh handlers reset the shared paginator before passing the elements or the error to
 * the view. Its View merges the refresh and grid callbacks, so one screen receives both paged and
 * refreshed ensembles.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase

open class RefreshableEnsemblesPresenter(bus: Bus,
                                         fetchLatest: StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse>,
                                         paginator: Paginator<PaginatedParams, BasicError, EnsemblesResponse>,
                                         private val query: String) : RefreshablePresenter<PaginatedParams, BasicError, EnsemblesResponse>(bus, fetchLatest, paginator) {

    interface View : RefreshablePresenter.View, EnsemblesGridPresenter.View

    /**
     * This is built once per presenter and asks for 20 elements with the network forced.
     */
    private val firstParams: PaginatedParams = PaginatedParams.Builder(query)
            .request(20)
            .forceNetwork()
            .build()

    override fun handleRefreshResponse(response: EnsemblesResponse) {
        // When needsClear is set, the view's current items are cleared first, so the refreshed
        // elements replace the old ones rather than follow them.
        if (needsClear) {
            view?.clear()
        }
        // The paginator is reset with the refreshed response's last hash, the same way the grid
        // presenter handles each page.
        paginator.clearFetching(response.lastHash())
        (view as? RefreshableEnsemblesPresenter.View)?.onEnsemblesReceived(response.elements)
    }

    override fun handleRefreshError(error: BasicError) {
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? EnsemblesGridPresenter.View)?.onEnsemblesError(error as BaseError)
    }

    override fun getFirstParams() = firstParams
}
