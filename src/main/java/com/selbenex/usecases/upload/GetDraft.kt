/*
 * Looks up a LookDraft by its string id and wraps it in a GetDraftResponse. A missing draft
 * becomes a thrown IllegalStateException, which the onError handler logs and turns into a
 * GetDraftError, and the use case carries a ChicPerformanceModule introspection keyed
 * "get.look.draft".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.GetDraftError
import com.selbenex.model.LookDraft
import com.selbenex.responses.GetDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Retrieve draft from repository
 *
 */
class GetDraft(internal val log: Logger,
               internal val draftRepository: Repository<String, LookDraft>)
    : StandaloneUseCase<String, GetDraftError, GetDraftResponse> {

    override fun instantiate(params: String): UseCase<GetDraftError, GetDraftResponse> = UseCase.Execute<GetDraftError, GetDraftResponse> {
        // A left result from the repository is discarded in favour of this exception, so callers
        // see only that fixed message.
        draftRepository.get(params).map { GetDraftResponse(it) }.getOrHandle { throw IllegalStateException("Draft should be present") }
    }.onError {
        // A null message is logged as an empty string rather than dropped.
        log.e("GetLookDraft", it.message ?: "", it)
        GetDraftError(it)
    }
            .withIntrospection(ChicPerformanceModule(log, "get.look.draft"))
            .build()
}
