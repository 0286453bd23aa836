/*
 * Keeps one closet page in step with the garment changes reported on the bus. Each response is
 * narrowed to this page's category before it reaches the view. Events that arrive before bind or
 * after release do nothing, because the view is null then.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.interfaces.Bus
import com.selbenex.events.DraftSubstitution
import com.selbenex.model.Garment
import com.selbenex.responses.closet.AddGarmentsResponse
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.selbenex.responses.closet.DeleteGarmentsResponse

class ClosetPageModificationsPresenter(private val bus: Bus,
                                       private val category: String) {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        bus.unregister(this)
        this.view = null
    }

    fun onEventMainThread(response: AddGarmentsResponse) {
        // Only garments whose type category equals this page's category are passed on; if none
        // match, an empty list is still passed.
        view?.addNewGarments(response.elements.filter { it.type.category == category })
    }

    /**
     * deletions maps a garment id to its category, so the ids whose value is this page's category
     * are sent for removal.
     */
    fun onEventMainThread(response: DeleteGarmentsResponse) {
        view?.let { view ->
            response.deletions
                    .filter { category == it.value }
                    .let { view.removeGarments(it.keys.toList()) }
        }
    }

    fun onEventMainThread(response: ChangeGarmentPictureResponse) {
        if (response.category == category) {
            view?.updateGarmentPicture(response.id, response.picture)
        }
    }

    /**
     * Draft substitutions are not filtered by category, so every bound page receives them.
     */
    fun onEventMainThread(response : DraftSubstitution) {
        view?.updateDraft(response.draftId, response.realId)
    }

    interface View {
        fun addNewGarments(elements: List<Garment>)
        fun removeGarments(deletions: List<String>)
        fun updateGarmentPicture(id: String, picture : String)
        fun updateDraft(draftId: String, realId: String)
    }

}
