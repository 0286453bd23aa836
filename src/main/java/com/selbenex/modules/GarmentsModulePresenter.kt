/*
 * Keeps a garment grid in step with closet events from two buses, which are both registered in
 * bind and unregistered in release. Responses for listing, adding, deleting, replacing draft ids
 * and changing pictures go straight to the view. A RefreshEvent reloads drafts and the first
 * closet page in parallel and replaces the grid with drafts followed by garments. needsRefresh
 * makes sure the grid is cleared once, just before the reloaded list is set.
 */
package com.selbenex.modules

import arrow.core.getOrElse
import arrow.core.right
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.DraftSubstitution
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Garment
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.DeleteResponse
import com.selbenex.responses.closet.AddGarmentsResponse
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.selbenex.responses.closet.ClosetResponse
import com.selbenex.usecases.closet.GetCloset
import com.selbenex.usecases.closet.GetGarmentDrafts
import kotlinx.coroutines.Dispatchers

class GarmentsModulePresenter(
    private val bus: Bus,
    private val closetBus: Bus,
    private val getCloset: GetCloset,
    private val getDrafts: GetGarmentDrafts
) {

    /**
     * RefreshEvent sets this, and the success path of load clears it together with the grid.
     */
    var needsRefresh = false

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        closetBus.register(this)
    }

    fun release() {
        bus.unregister(this)
        closetBus.unregister(this)
        view = null
    }

    /**
     * A successful response replaces the whole list; otherwise its elements are appended to what
     * is shown.
     */
    fun onEventMainThread(response: ClosetResponse) {
        if (response.success) {
            view?.clearGarments()
            view?.setGarments(response.elements)
        } else {
            view?.addGarments(response.elements)
        }
    }

    /**
     * Removal goes by the hashes the response lists.
     */
    fun onEventMainThread(response: DeleteResponse) {
        view?.deleteGarments(response.hashes())
    }

    fun onEventMainThread(event: RefreshEvent) {
        needsRefresh = true
        load()
    }

    fun onEventMainThread(response: AddGarmentsResponse) {
        view?.addGarments(response.elements)
    }

    fun onEventMainThread(event: DraftSubstitution) {
        view?.updateId(event.draftId, event.realId)
    }

    fun onEventMainThread(response: ChangeGarmentPictureResponse) {
        val id = response.id
        val picture = response.picture
        view?.updatePicture(id, picture)
    }

    interface View {
        fun clearGarments()
        fun setGarments(garments: List<Garment>)
        fun addGarments(garments: List<Garment>)
        fun deleteGarments(hashes: List<String>)
        fun updatePicture(id: String, picture: String)
        fun updateId(draftId: String, realId: String)
    }

    /**
     * Both requests run on Dispatchers.IO. If one fails, its side is counted as empty, so the
     * other side still reaches the view. The error callback is empty, so any failure leaves the
     * grid unchanged.
     */
    private fun load() {
        parMapN(
            Dispatchers.IO,
            getDrafts.defer(""),
            getCloset.defer(PaginatedParams.requestFirstPage(""))
        ) { (draftsResponse, closetResponse) ->
            // Drafts first, then closet garments; a failed side counts as empty
            (draftsResponse.map { it.elements }.getOrElse { ArrayList<Garment>() } +
                    closetResponse.map { it.elements }.getOrElse { ArrayList<Garment>() }).right()
        }.executeAndReturnOnUi({
        }, {
            // For example, with 2 drafts and 10 closet garments after a refresh, the grid is
            // cleared and then set to those 12, drafts first.
            if (needsRefresh) {
                needsRefresh = false
                view?.clearGarments()
            }
            view?.setGarments(it)
        })
    }
}
