/*
 * Edits an ensemble locally and then on the back-end, running EditEnsembleOffline before
 * EditEnsembleOnApi with a body built from the album id, ensemble id and garment ids.
 */
package com.selbenex.usecases.ensembles

import com.selbenex.bodies.EditCombinationBody
import com.selbenex.errors.BasicError
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.responses.ensembles.EditEnsembleResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.UseCase.Execute

/**
 * Edits the combination locally and then on the back-end.
 */

class EditEnsembleOnline(val offline: EditEnsembleOffline, val onApi: EditEnsembleOnApi) :
        StandaloneUseCase<EditEnsembleParams, BasicError, EditEnsembleResponse> {

    override fun instantiate(params: EditEnsembleParams): UseCase<BasicError, EditEnsembleResponse> =
            Execute {
                // The offline result is not inspected, and the API call follows whatever it
                // returns.
                offline.execute(params)
                // A Left from the API use case is rethrown as its source exception so that onError
                // wraps it in a new BasicError, while a Right is returned unchanged.
                onApi.execute(EditCombinationBody(params.albumId, params.ensembleId,
                        params.garments.map { garment -> garment.id })).fold({ throw it.sourceException }, { it })
            }
                    .onError { errorCall ->
                        BasicError(errorCall)
                    }.build()
}
