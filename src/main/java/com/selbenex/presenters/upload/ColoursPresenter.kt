/*
 * Reacts to a colour being picked on the upload flow. The view marks the pick as selected, and the
 * matching ColorType's hex value is sent to the tag update use case, which runs asynchronously
 * with the bus passed as a Postable. The colors list given at construction is the lookup table for
 * the event's hash.
 */
package com.selbenex.presenters.upload

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.others.ColorType
import com.selbenex.params.TagParams
import com.selbenex.params.UpdateTagBrandParams
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.responses.DeleteTagComponentResponse
import com.selbenex.responses.GetResourcesResponse
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

/**
 * Presenter in charge of handling the selection of colours
 */
class ColoursPresenter(bus: Bus, retrieveElements: StandaloneUseCase<Any, BaseError, GetResourcesResponse>,
                       updateTag: StandaloneUseCase<UpdateTagBrandParams, BaseError, UpdateDraftResponse>,
                       undoElement: StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse>,
                       private val colors: List<ColorType>)
    : TagComponentPresenter(retrieveElements, updateTag, undoElement, bus) {

    /**
     * View adapter for the presenter
     */
    interface View {
        /**
         * Receives the event hash, which is also the id looked up in colors.
         */
        fun select(colorId: String)
    }

    /** Event handlers */
    fun onEventMainThread(event: ElementSelectedEvent) {
        (view as View).select(event.hash)
        // The event hash must equal the id of some entry in colors, or the lookup yields null and
        // the dereference below throws.
        val colorSelected = colors.find { it.id == event.hash }
        // The hex code fills the third argument and the fourth is left empty, where the garment
        // presenter sends a slug.
        updateTag.async(bus as Postable, UpdateTagBrandParams(lookId, tagId,
                colorSelected!!.hex, ""))
    }
}
