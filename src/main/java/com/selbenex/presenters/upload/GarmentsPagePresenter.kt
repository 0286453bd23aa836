/*
 * Handles a garment being picked on the upload flow. The view marks the picked item, and the
 * matching GarmentType from knownGarments supplies the name and slug sent to the tag update use
 * case, run asynchronously with the bus passed as a Postable.
 */
package com.selbenex.presenters.upload

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.model.GarmentType
import com.selbenex.params.TagParams
import com.selbenex.params.UpdateTagBrandParams
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.responses.DeleteTagComponentResponse
import com.selbenex.responses.GetResourcesResponse
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

class GarmentsPagePresenter(bus: Bus, retrieveElements: StandaloneUseCase<String, BaseError, GetResourcesResponse>,
                            updateTag: StandaloneUseCase<UpdateTagBrandParams, BaseError, UpdateDraftResponse>,
                            deleteBrand: StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse>,
                            private val knownGarments: List<GarmentType>)
    : TagComponentPresenter(retrieveElements, updateTag, deleteBrand, bus) {

    interface View {
        /**
         * Receives the event hash unchanged, even though it is matched against garment ids below.
         */
        fun select(slug: String)
    }

    fun onEventMainThread(event: ElementSelectedEvent) {
        (view as GarmentsPagePresenter.View).select(event.hash)
        // Lookup is by id, so the event hash must equal one garment's id; with no match the next
        // step throws on the null.
        val garmentSelected = knownGarments.find { it.id == event.hash }
        // Unlike the colour presenter, both the garment name and its slug are sent.
        updateTag.async(bus as Postable, UpdateTagBrandParams(lookId, tagId,
                garmentSelected!!.name, garmentSelected.slug))
    }
}
