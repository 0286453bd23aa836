/*
 * Base for paginated looks presenters bound to a fixed query string, supplying next-page result
 * handling to subclasses. Each result first clears the paginator's fetching state. Then, if the
 * bound view is a LooksPresenter.View, the looks along with the query, or the error, are passed to
 * it. Without such a view the result is dropped.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.LooksError
import com.selbenex.responses.looks.LooksResponse

abstract class ClassicLooksPresenter<P>(bus: Bus,
                                        getLooks: Paginator<P, LooksError, LooksResponse>,
                                        val query: String) : LooksPresenter<P, LooksError, LooksResponse>(bus, getLooks) {

    override fun handleNextPageResponse(response: LooksResponse) {

        // Fetching state is cleared with the response's last hash even when no view is bound.
        getElements.clearFetching(response.lastHash())
        when (val looksView = view as? LooksPresenter.View) {
            null -> {
            }
            else -> looksView.onLooksReceived(response.elements, query)
        }
    }

    override fun handleNextPageError(error: LooksError) {

        // The error must also be a Paginator.Recoverable and a BaseError, or one of these casts
        // throws.
        getElements.clearFetchingOnError(error as Paginator.Recoverable)
        when (val looksView: LooksPresenter.View? = view as? LooksPresenter.View) {
            null -> {
            }
            else -> looksView.onLooksErrorReceived(error as BaseError)
        }
    }
}
