/*
 * Shops presenter whose fetch handler calls the shared paginator only when the paginator's last
 * element equals the empty string, passing that value to build the next-page params. It also
 * forwards dismiss events from the bus to the view by id. Responses and errors are still handled
 * by the base presenter.
 */
package com.selbenex.presenters.shops

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.ShopsError
import com.selbenex.events.DismissEvent
import com.selbenex.events.FetchEvent
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.shops.ShopsResponse
import com.belnero.common.interfaces.Postable

class FavoriteShopsPresenter(bus: Bus, getShops: Paginator<PaginatedParams, ShopsError, ShopsResponse>)
    : ShopsPresenter(bus, getShops) {

    override fun onEventMainThread(fetchEvent: FetchEvent) {
        if ("" == getShops.lastElement) {
            getShops.fetch(bus as Postable, PaginatedParams.requestComingPage(getShops.lastElement))
        }
    }

    /**
     * Only views that implement this class's View get the dismissal; any other bound view ignores
     * the event.
     */
    fun onEventMainThread(event: DismissEvent) {
        (view as? FavoriteShopsPresenter.View)?.dismiss(event.id)
    }

    fun refresh() {
        // Nothing
    }

    interface View: ShopsPresenter.View {
        fun dismiss(id: String)
    }
}
