/*
 * Handles a garment picture change by choosing one of two implementations on each call: the
 * offline use case when offline mode is enabled, otherwise the API one. Deferred execution adds a
 * step after a successful run. When offline mode is on, it also queues the new picture as an
 * offline job and then returns the response unchanged.
 */
package com.selbenex.usecases.closet

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.params.ChangeGarmentPictureParams
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ChangeGarmentPicture(internal val features: Features,
                           internal val offlineJobs: OfflineJobs,
                           private val offline: ChangeGarmentPictureOffline,
                           private val online: ChangeGarmentPictureOnApi) : StandaloneUseCase<ChangeGarmentPictureParams, BaseError, ChangeGarmentPictureResponse> {
    override fun instantiate(params: ChangeGarmentPictureParams): UseCase<BaseError, ChangeGarmentPictureResponse> {
        // The flag is read on every instantiate call, so a change to it only affects calls made
        // after it.
        val useCase: StandaloneUseCase<ChangeGarmentPictureParams, BaseError, ChangeGarmentPictureResponse> =
                if (features.offlineEnabled) offline else online
        return useCase.instantiate(params)
    }

    override fun defer(params: ChangeGarmentPictureParams): IO<Either<BaseError, ChangeGarmentPictureResponse>> {
        return super.defer(params)
                .map {
                    // Only a successful response reaches this block, and errors from super.defer
                    // pass through without queuing a job.
                    it.map { response ->
                        // In offline mode the change is also queued as an offline job
                        if (features.offlineEnabled)
                            offlineJobs.attemptChangeGarmentPicture(response.id, response.category, response.picture)
                        response
                    }
                }
    }
}
