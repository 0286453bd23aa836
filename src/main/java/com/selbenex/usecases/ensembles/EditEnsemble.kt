/*
 * Routes an ensemble edit to either the offline or the online use case, depending on
 * features.offlineEnabled. execute and defer run the inherited behaviour, then, when offline mode
 * is on, pass the same params to offlineJobs.attemptEditEnsemble before returning the unchanged
 * response.
 */
package com.selbenex.usecases.ensembles

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BasicError
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.responses.ensembles.EditEnsembleResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class EditEnsemble(
    internal val features: Features,
    internal val offlineJobs: OfflineJobs,
    private val offline: EditEnsembleOffline,
    private val online: EditEnsembleOnline
) : StandaloneUseCase<EditEnsembleParams, BasicError, EditEnsembleResponse> {

    override fun instantiate(params: EditEnsembleParams): UseCase<BasicError, EditEnsembleResponse> =
        if (features.offlineEnabled) offline.instantiate(params) else online.instantiate(params)

    /**
     * The flag is read again here instead of reusing the choice made in instantiate, so both
     * checks agree only if the flag holds steady between them.
     */
    override fun execute(params: EditEnsembleParams) =
        super.execute(params).map {
            if (features.offlineEnabled) {
                offlineJobs.attemptEditEnsemble(params)
            }
            it
        }

    /**
     * defer's result is wrapped one level deeper, so the inner map reaches the response.
     */
    override fun defer(params: EditEnsembleParams) =
        super.defer(params).map {
            it.map {
                if (features.offlineEnabled) {
                    offlineJobs.attemptEditEnsemble(params)
                }
                it
            }
        }
}
