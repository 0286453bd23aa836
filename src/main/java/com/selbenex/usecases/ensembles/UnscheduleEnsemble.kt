/*
 * Chooses between the offline and online unscheduling use cases by the offline feature flag. On
 * success, defer also logs an analytics event and, when offline mode is on, queues deletion jobs
 * for the album's non-draft looks.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either
import arrow.fx.IO
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UnscheduleEnsemble(
    val features: Features,
    val offlineJobs: OfflineJobs,
    private val offline: UnscheduleEnsembleOffline,
    private val online: UnscheduleEnsembleOnline,
    val analytics: Analytics
) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>, Drafts {

    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> {
        // The flag is read on each call, so flipping it affects the next instantiation.
        return if(features.offlineEnabled) offline.instantiate(params) else online.instantiate(params)
    }

    override fun defer(params: DeleteLookParams): IO<Either<DeleteError, DeleteLooksResponse>> {
        // Only a Right result triggers logging and job queueing; a Left passes through untouched.
        return super.defer(params).map { either ->
            either.map {
                analytics.logUnscheduleCombination()
                if (features.offlineEnabled) {
                    offlineJobs.attemptDeleteCombinations(params.album(), params.looks().filterNot { it.isDraft() })
                }
                // The response is returned unchanged after the side effects.
                it
            }
        }
    }
}
