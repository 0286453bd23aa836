/*
 * Refreshable looks presenter whose query can be replaced at runtime. Assigning query stores it
 * and then runs the refresh handler straight away, which reloads the list for the new query. On a
 * refresh result it clears the view if needsClear is set, points the paginator at the response's
 * last hash, and passes the looks to the view along with the current query.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.LooksError
import com.selbenex.events.RefreshEvent
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.usecases.StandaloneUseCase

abstract class RefreshableDynamicLooksPresenter<P>(bus: Bus,
                                                      fetchLatest: StandaloneUseCase<P, LooksError, LooksResponse>,
                                                      paginator: Paginator<P, LooksError, LooksResponse>,
                                                      initial: String)
: RefreshablePresenter<P, LooksError, LooksResponse>(bus, fetchLatest, paginator) {
    // Changing the query triggers a refresh
    var query: String = initial
        set(value) {
            field = value
            // The field is set before the refresh runs, so a subclass's getFirstParams already
            // sees the new value.
            this.onEventMainThread(RefreshEvent())
        }

    override fun handleRefreshResponse(response: LooksResponse) {
        if (needsClear)
            // Clearing runs before onLooksReceived, so the view is emptied before it gets the
            // refreshed looks.
            view?.clear()
        // This makes the refreshed page the starting point for the next page request.
        paginator.clearFetching(response.lastHash())
        (view as? LooksPresenter.View)?.onLooksReceived(response.elements, query)
    }

    override fun handleRefreshError(error: LooksError) {
        // Any LooksError that reaches here must also be Paginator.Recoverable and BaseError, or a
        // cast throws ClassCastException.
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? LooksPresenter.View)?.onLooksErrorReceived(error as BaseError)
    }
}
