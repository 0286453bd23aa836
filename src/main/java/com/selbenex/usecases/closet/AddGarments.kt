/*
 * Runs the garment-adding use case in offline or online form, depending on a feature flag, and in
 * offline mode queues the new garment ids for later synchronization once the add succeeds. Both
 * defer and execute delegate to the StandaloneUseCase default and add the same queueing step on
 * top.
 */
package com.selbenex.usecases.closet

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.responses.closet.AddGarmentsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class AddGarments(
        internal val features: Features,
        internal val offlineJobs: OfflineJobs,
        private val offline: AddGarmentsOffline,
        private val online: AddGarmentsOnline
) : StandaloneUseCase<List<Garment>, BaseError, AddGarmentsResponse> {

    override fun instantiate(params: List<Garment>): UseCase<BaseError, AddGarmentsResponse> {
        // The flag is read on every call, so switching it affects the next run without rebuilding
        // this use case.
        return (if (features.offlineEnabled) offline else online).instantiate(params)
    }

    override fun defer(params: List<Garment>): IO<Either<BaseError, AddGarmentsResponse>> {
        // Only successful results are mapped; an error passes through unchanged and nothing gets
        // queued.
        return super<StandaloneUseCase>.defer(params)
                .map { it.map { response ->
                    // In offline mode the created garments are queued for later synchronization
                    if (features.offlineEnabled) {
                        offlineJobs.attemptCreateGarments(response.elements.map { garment -> garment.id })
                    }
                    response
                }
            }
    }

    /**
     * Eager counterpart of defer, with the same post-success queueing.
     */
    override fun execute(params: List<Garment>) = super<StandaloneUseCase>.execute(params).map { response ->
        // In offline mode the created garments are queued for later synchronization
        if (features.offlineEnabled) {
            offlineJobs.attemptCreateGarments(response.elements.map { garment -> garment.id })
        }
        response
    }
}
