/*
 * Edits an ensemble in the locally stored album stream without a network call. It builds a new
 * Ensemble from the params, loads the stream for albumId and swaps in the new ensemble wherever
 * the id matches. The response always carries that new ensemble, even when the load fails or no id
 * matches.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either

import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleStream
import com.selbenex.model.Garment
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.responses.ensembles.EditEnsembleResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class EditEnsembleOffline(val repository: Repository<String, EnsembleStream>) : StandaloneUseCase<EditEnsembleParams, BasicError, EditEnsembleResponse> {
    override fun instantiate(params: EditEnsembleParams): UseCase<BasicError, EditEnsembleResponse> = UseCase.Execute<BasicError, EditEnsembleResponse> {
        with(params) {
            // Each garment entry in params becomes one Garment, in the same order.
            val ensemble = Ensemble(ensembleId, garments.map { Garment(it) }.toMutableList())

            with(repository.get(albumId)) {
                when (this) {
                    // Repository errors are ignored while offline
                    is Either.Left -> {
                    }
                    is Either.Right -> {
                        // Every element with a matching id is replaced, and save runs once per
                        // match: two matches give two saves, and no match gives no save.
                        b.elements.forEachIndexed { index, currentEnsemble ->
                            if (currentEnsemble.id == params.ensembleId) {
                                b.elements[index] = ensemble
                                repository.save(b)
                            }
                        }
                    }
                }
            }
            // fromNetwork is false because only the local copy changed here.
            EditEnsembleResponse(ensemble = ensemble, fromNetwork = false)
        }
    }.build()
}
