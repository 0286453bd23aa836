/*
 * Listens on the bus only between bind and release, and passes each promoted draft to the bound
 * view as its draft id paired with the resulting look id.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.interfaces.Bus
import com.selbenex.responses.looks.PromoteDraftResponse

class AlbumLooksDraftPresenter(private val bus: Bus) {

    interface View {
        fun updateDraft(draftId: String, look:String)
    }

    private var view: View? = null

    fun bind(view: View) {
        this.bus.register(this)
        this.view = view
    }

    fun release() {
        this.bus.unregister(this)
        this.view = null
    }


    fun onEventMainThread(response: PromoteDraftResponse) {
        this.view?.updateDraft(response.draftId, response.lookId())
    }
}
