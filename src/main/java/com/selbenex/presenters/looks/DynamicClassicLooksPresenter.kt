/*
 * Base class for looks presenters whose query can be replaced after construction. Subclasses build
 * each next-page request from query, and this class turns page results and errors into view
 * callbacks.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.LooksError
import com.selbenex.responses.looks.LooksResponse

abstract class DynamicClassicLooksPresenter<P>(bus: Bus,
                                                  getLooks: Paginator<P, LooksError, LooksResponse>,
                                                  query: String) : LooksPresenter<P, LooksError, LooksResponse>(bus, getLooks) {
    /**
     * Changing this starts no refresh and only affects requests built afterwards.
     */
    var query: String = query

    override fun handleNextPageResponse(response: LooksResponse) {
        // Clearing the fetching state with the response's last hash lets the next page continue
        // after these looks.
        getElements.clearFetching(response.lastHash())
        (view as? LooksPresenter.View)?.onLooksReceived(response.elements, query)
    }

    override fun handleNextPageError(error: LooksError) {
        // Any LooksError that reaches here must also be Paginator.Recoverable and BaseError, or a
        // cast throws ClassCastException.
        getElements.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? LooksPresenter.View)?.onLooksErrorReceived(error as BaseError)
    }
}
