/*
 * Shows and edits the tags on one upload draft, whose id is passed to every use case. bind
 * registers the presenter on the bus, stores the view and loads the draft. release undoes both
 * steps. Create and move events from the bus run their use cases through executeAndReturnOnUi. On
 * success the view is told to start filling in the new tag or to redraw the tags.
 */
package com.selbenex.presenters.upload

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.CreateTagEvent
import com.selbenex.events.UpdateTagCoordsEvent
import com.selbenex.model.Tag
import com.selbenex.params.CreateTagParams
import com.selbenex.params.UpdateTagCoordinatesParams
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.upload.CreateTag
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateTagCoords

class TagPresenter(private val bus: Bus, private val getDraft: GetDraft, private val createTag: CreateTag,
                   private val updateTagCoords: UpdateTagCoords, private val deleteDraft: DeleteDraft,
                   private val removePhoto: RemovePhoto, internal val id: String) {
    /**
     * Null before bind and after release; every callback goes through ?. so results that arrive
     * after release are dropped.
     */
    internal var view: View? = null

    fun bind(view: View) {
        bus.register(this)
        this.view = view
        refresh()
    }

    fun release() {
        bus.unregister(this)
        view?.release()
        view = null
    }

    fun onEventMainThread(event: CreateTagEvent) {
        executeAndReturnOnUi(createTag.defer(CreateTagParams(id, event.x, event.y)),
                {},
                {
                    // The draft id and the id of the tag just created let the view open population
                    // for that exact tag.
                    view?.startTagPopulationProcess(id, it.id)
                })
    }

    fun onEventMainThread(event: UpdateTagCoordsEvent) {
        executeAndReturnOnUi(updateTagCoords.defer(
                UpdateTagCoordinatesParams(id, event.tagId, event.x, event.y)),
                {},
                {
                    view?.updateTags()
                })
    }

    fun refresh() {
        executeAndReturnOnUi(getDraft.defer(id),
                {},
                {
                    // Sends the draft's current tag list together with the draft id.
                    view?.setTagInfo(it.draft.tags, id)
                })
    }

    fun clearDraft(uri: String) {
        // Results of both calls are ignored
        executeAndReturnOnUi(removePhoto.defer(uri), {})
        executeAndReturnOnUi(deleteDraft.defer(id), {})
    }

    interface View {
        fun setTagInfo(tags: List<Tag>, lookId: String)
        fun release()
        fun startTagPopulationProcess(lookId: String, id: Int)
        fun updateTags()
    }
}
