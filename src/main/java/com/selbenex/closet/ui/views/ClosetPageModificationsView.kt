/*
 * Applies incremental changes to the closet page garment grid: it prepends new garments, swaps
 * draft ids for real ones, removes garments and updates photos. Each scan casts every element to
 * GridGarment, so the handler's list must hold only GridGarment items or a ClassCastException
 * follows.
 */
package com.selbenex.closet.ui.views

import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.extensions.forEach
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.presenters.closet.ClosetPageModificationsPresenter

class ClosetPageModificationsView(private val elementHandler: ElementHandler<Garment>) : ClosetPageModificationsPresenter.View {

    override fun addNewGarments(elements: List<Garment>) {
        // Reversed before insertion at position 0, so a batch [a, b, c] appears as c, b, a at the
        // top.
        elementHandler.add(0, elements.map(::GridGarment).reversed())
    }

    override fun updateDraft(draftId: String, realId: String) {
        elementHandler.list.forEachIndexed { i, it ->
            val garment = it as GridGarment
            if (garment.garment.id == draftId) {
                // The garment is rebuilt through MutableGarment and the whole grid item is
                // replaced; the scan continues, so every item with the draft id is updated.
                elementHandler[i] = GridGarment(MutableGarment(garment.garment).withId(realId).build())
            }
        }
    }

    override fun removeGarments(deletions: List<String>) {
        // Tracks the adapter position of the current element as items are removed
        var index = 0
        elementHandler.list.listIterator().forEach { iterator, renderable ->
            if (deletions.contains((renderable as GridGarment).garment.id)) {
                iterator.remove()
                // index is not advanced after a removal because the next element moves into the
                // same position; in [a, b, c], removing b reports position 1, and c then sits at
                // 1.
                elementHandler.adapter.notifyItemRemoved(index)
            } else {
                ++index
            }
        }
    }

    override fun updateGarmentPicture(id: String, picture: String) {
        elementHandler.list.forEachIndexed { i, it ->
            val garment = it as GridGarment
            if (garment.garment.id == id) {
                // Like updateDraft, every match is replaced with a new GridGarment rather than
                // mutated in place.
                elementHandler[i] = GridGarment(MutableGarment(garment.garment).withPhoto(picture).build())
            }
        }
    }

}
