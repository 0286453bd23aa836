/*
 * Builds a use case that loads a look draft by lookId, builds a tag from the draft's entry at
 * tagId with a new point from the params' x and y, and saves a draft rebuilt from the loaded one
 * with the draft's own tags. A failed lookup is thrown as an IllegalStateException, and onError
 * logs each error under UpdateTagCoords and wraps it as a BaseError. ChicPerformanceModule wraps
 * the use case under update.tag.coordinates.
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.model.MutableTagPoint
import com.selbenex.params.UpdateTagCoordinatesParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTagCoords(internal val log: Logger, internal val draftRepository: Repository<String, LookDraft>) :
    StandaloneUseCase<UpdateTagCoordinatesParams, BaseError, UpdateDraftResponse> {

    override fun instantiate(params: UpdateTagCoordinatesParams): UseCase<BaseError, UpdateDraftResponse> =
        UseCase.Execute {
            // The draft is looked up by lookId; getOrHandle throws when the lookup fails, so save
            // runs only on a loaded draft.
            draftRepository.get(params.lookId)
                .map { draft ->
                    MutableTag(draft.tags[params.tagId]).withPoint(MutableTagPoint().withX(params.x).withY(params.y).build())
                    draftRepository.save(MutableDraft(draft)
                        .setTags(draft.tags)
                        .build())
                }.getOrHandle { throw IllegalStateException("Draft couldn't be retrieved") }
            // An empty response is returned once get and save have completed without throwing.
            UpdateDraftResponse()
        }.onError {
            // A null message is logged as an empty string.
            log.e("UpdateTagCoords", it.message ?: "", it)
            // The caught error is wrapped in an anonymous BaseError subclass.
            object : BaseError(it) {}
        }.withIntrospection(ChicPerformanceModule(log, "update.tag.coordinates"))
            .build()
}
