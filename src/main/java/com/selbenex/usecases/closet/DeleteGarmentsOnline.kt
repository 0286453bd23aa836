/*
 * Deletes garments remotely first and then locally. DeleteGarmentsOnApi runs first, and a Left
 * aborts the chain by rethrowing its source exception. Only a Right leads on to
 * DeleteGarmentsOffline with the same params. The API response is returned unchanged, and failures
 * become an anonymous BaseError under a ChicPerformanceModule tagged "delete.garment.online".
 */
package com.selbenex.usecases.closet

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.responses.closet.DeleteGarmentsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteGarmentsOnline(
    private val logger: Logger,
    val deleteGarmentsOffline: DeleteGarmentsOffline,
    val deleteGarmentsOnApi: DeleteGarmentsOnApi
) : StandaloneUseCase<DeleteGarmentParams, BaseError, DeleteGarmentsResponse> {

    override fun instantiate(params: DeleteGarmentParams): UseCase<BaseError, DeleteGarmentsResponse> =
        UseCase.Execute<BaseError, DeleteGarmentsResponse> {
            // Unwrap the API result, rethrowing the source exception of a failure
            when (val either = deleteGarmentsOnApi.execute(params)) {
                is Either.Right -> either.b
                is Either.Left -> throw either.a.sourceException
            }
        }.persist { response ->
            deleteGarmentsOffline.execute(params)
            // The offline result is ignored, so the response lists only API-confirmed deletions,
            // while the offline step receives every garment in params, drafts included.
            response
        }
            .onError {
                object : BaseError(it) {}
            }
            .withIntrospection(ChicPerformanceModule(logger, "delete.garment.online"))
            .build()
}
