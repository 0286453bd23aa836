/*
 * Looks up a look draft by id, builds a garment from the given brand name and slug for the
 * addressed tag, saves a draft rebuilt from the stored one, and returns an empty response. Any
 * thrown failure is logged and wrapped in a BaseError, and the run is wrapped with performance
 * introspection under "update.tag.garment".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.GarmentType
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.params.UpdateTagBrandParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTagGarment(internal val log: Logger,
                       internal val draftRepository: Repository<String, LookDraft>
) : StandaloneUseCase<UpdateTagBrandParams, BaseError, UpdateDraftResponse> {
    /**
     * A failed lookup reaches getOrHandle, whose error call throws IllegalStateException; onError
     * then converts that throwable.
     */
    override fun instantiate(params: UpdateTagBrandParams): UseCase<BaseError, UpdateDraftResponse> =
        UseCase.Execute<BaseError, UpdateDraftResponse> {
            // Get the draft
            draftRepository.get(params.id)
                .map {
                    // The tag is updated in place inside the draft's tags
                    MutableTag(it.tags[params.tagId])
                        .withGarment(GarmentType("", params.brandName, params.brandSlug, ""))
                    // Save the draft
                    val draft = MutableDraft(it).setTags(it.tags).build()

                    // The result of save is not checked.
                    draftRepository.save(draft)
                }
                .getOrHandle { error("Draft couldn't be retrieved") }
            // Return the response
            UpdateDraftResponse()
        }.onError {

            log.e("UpdateGarment", it.message ?: "", it)

            // An anonymous subclass wraps the caught throwable as the use case's error type.
            object : BaseError(it) {}
        }.withIntrospection(ChicPerformanceModule(log, "update.tag.garment")).build()
}
