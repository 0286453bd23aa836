/*
 * Deletes garments through ClosetApi and reports which deletions succeeded. Garments that pass
 * isNotDraft become deferred delete calls, which then run one after another, and only those
 * answering 204 end up in a DeleteGarmentsResponse mapping id to path. The size of that map is
 * subtracted from the "My clothes count" super and user properties, and a thrown error becomes an
 * anonymous BaseError.
 */
package com.selbenex.usecases.closet

import arrow.core.Either
import arrow.core.Tuple3
import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.tryCatch
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.responses.closet.DeleteGarmentsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteGarmentsOnApi(
    private val logger: Logger,
    val api: ClosetApi,
    val analytics: Analytics
) : Drafts, StandaloneUseCase<DeleteGarmentParams, BaseError, DeleteGarmentsResponse> {

    override fun instantiate(params: DeleteGarmentParams): UseCase<BaseError, DeleteGarmentsResponse> =
        UseCase.Execute<BaseError, DeleteGarmentsResponse> {
            // Stages pass Tuple3s of id, path and either a pending call or its status code.
            instantiateDeleteRequests(params.garments)
                .executeDeleteRequest()
                .extractSuccessfulDeletions()
                .collapseToMap()
        }.process { deletions ->
            analytics.decrementSuperProperty("My clothes count", deletions.deletions.size)
            // Only confirmed deletions count: with 3 non-draft garments, of which 2 return 204 and
            // 1 throws, both properties drop by 2.
            analytics.decrementUserProperty("My clothes count", deletions.deletions.size)
            deletions
        }
            .onError { e ->
                object : BaseError(e) {}
            }
            .withIntrospection(ChicPerformanceModule(logger, "delete.garment.api"))
            .build()

    /**
     * The map key is sent to api.delete as the garment id, and the value rides along as the path.
     */
    private fun instantiateDeleteRequests(garments: Map<String, String>) =
        garments.filter { (key, _) -> isNotDraft(key) }.map { (s, path) ->
            Tuple3(
                s,
                path,
                { executeCall(api.delete(s)).code() }
            )
        }

    // A failed request is reported with -1 as its status code
    private fun List<Tuple3<String, String, () -> Int>>.executeDeleteRequest() =
        map { (garmentId, path, call) ->
            Tuple3(
                garmentId,
                path,
                Either.tryCatch(call)
                    .getOrElse { -1 }
            )
        }

    private fun List<Tuple3<String, String, Int>>.extractSuccessfulDeletions() =
        filter { (_, _, result) -> result == 204 }

    /**
     * Ids come from map keys, so toMap meets no duplicates.
     */
    private fun List<Tuple3<String, String, Int>>.collapseToMap() =
        map { (garmentId, url, _) -> Pair(garmentId, url) }
            .toMap()
            .let { DeleteGarmentsResponse(it) }
}
