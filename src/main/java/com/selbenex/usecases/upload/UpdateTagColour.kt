/*
 * Builds a use case that loads a look draft by id, builds a tag from the draft's entry at tagId
 * with its colour set from the params' brandName, and saves a draft rebuilt from the loaded one
 * with the draft's own tags. A failed lookup becomes an IllegalStateException, and onError logs
 * each error and wraps it as a BaseError. The built use case is wrapped with ChicPerformanceModule
 * under the key update.tag.colour.
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.params.UpdateTagBrandParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTagColour(internal val log: Logger, internal val draftRepository: Repository<String, LookDraft>) :
        StandaloneUseCase<UpdateTagBrandParams, BaseError, UpdateDraftResponse> {

    override fun instantiate(params: UpdateTagBrandParams): UseCase<BaseError, UpdateDraftResponse> =
            UseCase.Execute {
                // On the Either from get, map runs the body only for a loaded draft, and
                // getOrHandle throws on the other side, so save never runs without a draft.
                draftRepository.get(params.id)
                        .map { draft ->
                            MutableTag(draft.tags[params.tagId]).withColor(params.brandName).build()
                            draftRepository.save(MutableDraft(draft)
                                    .setTags(draft.tags)
                                    .build())
                        }.getOrHandle { throw IllegalStateException("Draft couldn't be retrieved") }
                // The response carries no data; reaching it means get and save returned without
                // throwing.
                UpdateDraftResponse()
            }.onError {
                // An error with a null message is logged with an empty string.
                log.e("UpdateColour", it.message ?: "", it)
                // An anonymous BaseError subclass wraps the caught error and becomes the use
                // case's error result.
                object : BaseError(it) {}
            }.withIntrospection(ChicPerformanceModule(log, "update.tag.colour"))
                    .build()
}
