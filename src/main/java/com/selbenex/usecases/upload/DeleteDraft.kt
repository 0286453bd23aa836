/*
 * Deletes a look draft by the id string passed as params and returns an empty DeleteDraftResponse.
 * Any error passed to onError is logged under "DeleteLookDraft" and wrapped in a BaseError, and
 * the run is measured by a performance module labelled "delete.look.draft".
 */
package com.selbenex.usecases.upload

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.responses.DeleteDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class DeleteDraft(
    internal val log: Logger,
    internal val draftRepository: Repository<String, LookDraft>
) : StandaloneUseCase<String, BaseError, DeleteDraftResponse> {

    override fun instantiate(params: String): UseCase<BaseError, DeleteDraftResponse> =
        UseCase.Execute<BaseError, DeleteDraftResponse> {
            draftRepository.delete(params)
            DeleteDraftResponse()
        }.onError {
            // A null message is logged as an empty string.
            log.e("DeleteLookDraft", it.message ?: "", it)
            object : BaseError(it) {}
        }.withIntrospection(
            ChicPerformanceModule(
                log,
                "delete.look.draft"
            )
        ).build()
}
