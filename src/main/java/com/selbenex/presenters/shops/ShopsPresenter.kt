/*
 * Base presenter linking a shops view, an event bus and a paginator. bind registers with the bus
 * and calls the subclass's fetch handler. The bus then delivers a ShopsResponse or ShopsError,
 * which clear the paginator's fetching state and update the view. release undoes bind by
 * unregistering and dropping the view.
 */
package com.selbenex.presenters.shops

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.ShopsError
import com.selbenex.events.FetchEvent
import com.selbenex.model.Shop
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.shops.ShopsResponse
import java.net.HttpURLConnection

abstract class ShopsPresenter(protected val bus: Bus,
                              protected val getShops: Paginator<PaginatedParams, ShopsError, ShopsResponse>) {

    protected var view: View? = null
        private set
    private var bound: Boolean = false

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        // Fetch on the first bind, or on a later bind when the view shows nothing; rebinding a
        // view that already holds shops keeps them and skips the request.
        if (!bound || view.isEmpty) {
            onEventMainThread(FetchEvent())
        }

        bound = true
    }

    fun release() {
        bus.unregister(this)
        view?.release()
        view = null
    }

    abstract fun onEventMainThread(fetchEvent: FetchEvent)

    fun onEventMainThread(response: ShopsResponse) {
        // Clearing with the response's last hash lets the paginator know where the next page
        // starts before the shops are appended.
        getShops.clearFetching(response.lastHash())
        view?.addShops(response.elements)
    }

    fun onEventMainThread(error: ShopsError) {
        getShops.clearFetchingOnError(error)
        // A 400 error still clears the fetching state but is never shown to the view.
        if (error.statusCode != HttpURLConnection.HTTP_BAD_REQUEST) {
            view?.onShopsErrorRecevied(error)
        }
    }

    interface View {
        fun addShops(shops: List<Shop>)
        fun onShopsErrorRecevied(error: BaseError)
        val isEmpty: Boolean
        fun release()
    }
}
