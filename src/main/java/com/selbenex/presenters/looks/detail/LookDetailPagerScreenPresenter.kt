/*
 * Feeds a pager of looks from a page retriever and removes deleted looks from it. bind registers
 * on both buses and release unregisters from both. Fetch requests, page responses, errors, delete
 * requests and delete results all arrive as main-thread bus events.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.PageRetriever
import com.selbenex.errors.looks.LooksError
import com.selbenex.events.DeleteEvent
import com.selbenex.events.FetchEvent
import com.selbenex.model.Look
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.looks.DeleteLooks

class LookDetailPagerScreenPresenter(private val bus: Bus,
                                     private val deletionBus: Bus,
                                     private val deleteLooks: DeleteLooks,
                                     private val retriever: PageRetriever) {

    private var view: LookDetailPagerScreenPresenter.View? = null

    fun bind(view: LookDetailPagerScreenPresenter.View) {
        this.view = view
        bus.register(this)
        deletionBus.register(this)
    }

    fun release() {
        bus.unregister(this)
        deletionBus.unregister(this)
        view = null
    }

    fun onEventMainThread(event: FetchEvent) {
        retriever.fetch()
    }

    fun onEventMainThread(event: DeleteEvent) {
        // Deletes every hash in the event with no album id. A success is posted on deletionBus,
        // which this presenter also listens to, so a DeleteLooksResponse returns to the handler
        // below.
        deleteLooks.defer(DeleteLookParams(event.hashes, null)).executeAndReturnOnUi({
            // Deletion errors are ignored
        }, { deletionBus.post(it) })
    }

    fun onEventMainThread(response: DeleteLooksResponse) {
        view?.onLookDeleted(response.hashes())
    }

    fun onEventMainThread(response: LooksResponse) {
        // Passes the page's last hash to retriever.clear before the looks reach the view.
        retriever.clear(response.lastHash())
        view?.addLooks(response.looks)

    }

    fun onEventMainThread(error: LooksError) {
        // An error still calls addLooks, with an empty list.
        view?.addLooks(ArrayList<Look>())
    }

    interface View {
        fun addLooks(looks: List<Look>)

        fun onLookDeleted(hashes: List<String>)

    }
}
