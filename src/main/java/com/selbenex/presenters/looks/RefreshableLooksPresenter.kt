/*
 * Base class for refreshable looks presenters whose query is fixed at construction. Subclasses
 * supply the first-page request, and this class turns refresh results and errors into view
 * callbacks. It also resets the paginator so that later paging continues from the refreshed page.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.LooksError
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.usecases.StandaloneUseCase

abstract class RefreshableLooksPresenter<P>(bus: Bus, fetchLatest: StandaloneUseCase<P, LooksError, LooksResponse>,
                                               paginator: Paginator<P,
                                                        LooksError,
                                                        LooksResponse>, private val query: String) : RefreshablePresenter<P, LooksError, LooksResponse>(bus, fetchLatest, paginator) {

    /*


  IMPLEMENTATION


   */
    override fun handleRefreshResponse(response: LooksResponse) {
        // The clear happens only if needsClear is set and the view implements this View. The looks
        // are still delivered to any LooksPresenter.View.
        if (needsClear)
            (view as? View)?.clear()
        // Passing the response's last hash makes the next page request continue after the
        // refreshed looks.
        paginator.clearFetching(response.lastHash())
        (view as? LooksPresenter.View)?.onLooksReceived(response.elements, query)
    }

    override fun handleRefreshError(error: LooksError) {
        // Any LooksError that reaches here must also be Paginator.Recoverable and BaseError, or a
        // cast throws ClassCastException.
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? LooksPresenter.View)?.onLooksErrorReceived(error as BaseError)
    }

    /**
     * This View combines the refresh and looks callbacks, so one view can serve both the paged and
     * the refreshable presenter.
     */
    interface View : RefreshablePresenter.View,
            LooksPresenter.View
}
