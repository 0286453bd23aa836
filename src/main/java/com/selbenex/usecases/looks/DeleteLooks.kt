/*
 * Deletes looks by handing each request to the offline or the online use case, depending on the
 * offline feature flag. When running offline, a successful local delete also schedules a deletion
 * job built from the response's hashes and album. Errors pass through unchanged.
 */
package com.selbenex.usecases.looks

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteLooks(internal val features: Features,
                  internal val offlineJobs: OfflineJobs,
                  private val offline: DeleteLooksOffline,
                  private val online: DeleteLooksOnline) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {


    /**
     * The flag is checked on every call, so a change to it takes effect from the next request.
     */
    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> =
        (if (features.offlineEnabled) offline else online).instantiate(params)

    override fun defer(params: DeleteLookParams): IO<Either<DeleteError, DeleteLooksResponse>> {
        // In offline mode the deletion is also queued as a job to reach the server later
        return super.defer(params).map { either ->
            either.map {
                // This runs only for a successful result, and the flag is read again here rather
                // than reused from instantiate. The response is returned unchanged after the job
                // call.
                if (features.offlineEnabled) offlineJobs.attemptDeleteLooks(it.hashes(), it.album())
                it
            }
        }
    }
}
