/*
 * Replaces the blog text of a stored LookDraft. The draft is read by params.id, copied into a
 * MutableDraft, given params.caption as its blog, built and saved back. A missing draft throws,
 * and the onError handler logs the throwable and wraps it in a BaseError. Success returns an empty
 * UpdateDraftResponse.
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.params.UpdateCaptionParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateBlog(internal val log: Logger, internal val draftRepository: Repository<String, LookDraft>)
    : StandaloneUseCase<UpdateCaptionParams, BaseError, UpdateDraftResponse> {

    override fun instantiate(params: UpdateCaptionParams): UseCase<BaseError, UpdateDraftResponse> = UseCase.Execute<BaseError, UpdateDraftResponse> {
        // save is called inside map, so it runs only when get returned a draft.
        draftRepository.get(params.id).map {
            draftRepository.save(MutableDraft(it)
                    .setBlog(params.caption)
                    .build())
        }.getOrHandle {
            // Any left from get is replaced by this exception before reaching onError.
            throw IllegalStateException("Draft couldn't be retrieved")
        }
        UpdateDraftResponse()
    }.onError {
        log.e("UpdateBlog", it.message ?: "", it)
        // Callers receive a plain BaseError wrapping the throwable, with no update-specific type.
        object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(log, "update.blog"))
            .build()
}
