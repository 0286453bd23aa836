/*
 * Runs the closet home screen by keeping a view reference and handing grid loading and refreshing
 * to two wrapped presenters. bind stores the view, registers on the bus and then binds both
 * delegates, and release undoes each of those steps. Bus responses reach the onEventMainThread
 * overloads by type: a deletion clears the view and fetches again, a closet change triggers a
 * refresh, and garment additions or removals are passed on to the view.
 */
package com.selbenex.presenters.closet

import arrow.core.k
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.events.FetchEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.params.BasicRequest
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.DeleteResponse
import com.selbenex.responses.closet.AddGarmentsResponse
import com.selbenex.responses.closet.CatalogIndexResponse
import com.selbenex.responses.closet.ClosetResponse
import com.selbenex.responses.closet.DeleteGarmentsResponse

class ClosetHomeScreenPresenter(
        private val basePresenter: BaseGridPresenter<BasicRequest, BaseError, CatalogIndexResponse>,
        private val refreshablePresenter: RefreshablePresenter<BasicRequest, BaseError, CatalogIndexResponse>,
        private val bus: Bus) {

    /**
     * Null before bind and after release, so events that arrive then change nothing on screen.
     */
    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        basePresenter.bind(view)
        refreshablePresenter.bind(view)

    }

    fun release() {
        this.view = null
        bus.unregister(this)
        basePresenter.release()
        refreshablePresenter.release()
    }

    /**
     * The view is cleared before the FetchEvent is passed on, so the reloaded grid does not keep
     * stale items.
     */
    fun onEventMainThread(response: DeleteResponse) {
        view?.clear()
        basePresenter.onEventMainThread(FetchEvent())
    }

    fun onEventMainThread(response: ClosetResponse) {
        refreshablePresenter.onEventMainThread(RefreshEvent())
    }

    /**
     * Counts the added garments in each category and passes the counts to the view; for example,
     * two shirts and one shoe give shirts to 2 and shoes to 1.
     */
    fun onEventMainThread(response: AddGarmentsResponse) {
        view?.let { view ->
            // Number of added garments per category
            response.elements
                    .groupBy { it.type.category }
                    .k()
                    .map { it.size }
                    .let { view.addGarments(it) }
        }
    }

    fun onEventMainThread(response: DeleteGarmentsResponse) {
        view?.removeGarments(response.deletions)
    }

    interface View : CategoryGridPresenter.View, RefreshableCategoryPresenter.View
}
