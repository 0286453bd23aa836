/*
 * Deletes looks by delegating to an offline or an API use case, chosen by the offline feature
 * flag. defer maps the inherited deferred result. On success it logs the deletion to analytics
 * and, when offline is enabled, queues an offline deletion job for the params' album.
 */
package com.selbenex.usecases.save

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

class DeleteEnsembles(
        val features: Features,
        val offlineJobs: OfflineJobs,
        private val offline: DeleteEnsemblesOffline,
        private val online: DeleteEnsemblesOnApi,
        val analytics: Analytics
) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>, Drafts {

    override fun defer(params: DeleteLookParams): IO<Either<DeleteError, DeleteLooksResponse>> =
            super.defer(params).map {
                it.map { response ->
                    analytics.logDeleteCombination()
                    if(features.offlineEnabled) {
                        // Draft looks are filtered out using isDraft from the Drafts interface, so
                        // the queued job only ever receives non-draft looks.
                        offlineJobs.attemptDeleteCombinations(
                                params.album(),
                                params.looks().filter {
                                    !it.isDraft()
                                }
                        )
                    }
                    response
                }
            }

    /**
     * The flag is read here and again in defer, so the delegate choice and the offline job both
     * depend on it holding the same value.
     */
    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> = (if (features.offlineEnabled) {
        offline

    } else {
        online

    }).instantiate(params)


}
