package com.selbenex.usecases.save

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.params.save.SaveEnsembleParams
import com.selbenex.responses.save.SaveEnsembleResponse
import com.belnero.kor.usecases.StandaloneUseCase

/**
 * Use Case that saves a given ensemble to database
 */
class SaveEnsemble(val features: Features,
                   val offlineJobs: OfflineJobs,
                   private val offline: SaveEnsembleOffline,
                   private val online: SaveEnsembleOnline,
                   val analytics: Analytics
) : StandaloneUseCase<SaveEnsembleParams, BaseError, SaveEnsembleResponse> {

    /**
     * The offline flag is read when the use case is built, choosing between the local draft write
     * and the online save.
     */
    override fun instantiate(params: SaveEnsembleParams) =
            (if (features.offlineEnabled) offline else online).instantiate(params)

    /**
     * Extends superclass method to log the save event and, when offline mode is enabled,
     * to schedule the save to be propagated to the backend.
     */
    override fun defer(params: SaveEnsembleParams): IO<Either<BaseError, SaveEnsembleResponse>> =
            super.defer(params).map {
                // Mapping inside the Either runs logging and job scheduling only on success; an
                // error passes through with no analytics event.
                it.map { response ->
                    analytics.logSaveCombination()
                    if (features.offlineEnabled) {
                        // The offline path writes only local repositories, so this job is what
                        // carries the save to the backend.
                        offlineJobs.attemptSaveEnsemble(params.albumId, params.garmentIds)
                    }
                    response
                }
            }
}
