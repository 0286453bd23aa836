/*
 * Sends an ensemble edit to the back-end, then reads the ensemble back and writes it into the
 * locally stored stream for its album. An Execute step makes the edit call and yields a response
 * holding an empty Ensemble. A persist step replaces that response with the fetched one when the
 * read-back succeeds. Errors from the chain are wrapped in BasicError by onError.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.EditCombinationBody
import com.selbenex.common.extensions.body
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleStream
import com.selbenex.model.Garment
import com.selbenex.responses.ensembles.EditEnsembleResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.UseCase.Execute

/**
 * Edits a combination on the back-end
 */
class EditEnsembleOnApi(private val logger: Logger, val api: ClosetApi,
                        val repository: Repository<String, EnsembleStream>) :
        StandaloneUseCase<EditCombinationBody, BasicError, EditEnsembleResponse> {

    override fun instantiate(params: EditCombinationBody): UseCase<BasicError, EditEnsembleResponse> =
            Execute {
                // The edit call's return value is discarded; the edited ensemble is obtained
                // afterwards by the separate getCombination request in persist.
                api.editCombination(params.id, params).executeCall()
                EditEnsembleResponse(Ensemble("", mutableListOf<Garment>()), true, false)
            }
                    .persist { response ->
                        Either.tryCatch {
                            api.getCombination(params.id).body()
                        }.fold({
                            // A failed read-back is not turned into an error: the Execute
                            // response, with its empty Ensemble, is returned as the result.
                            response
                        }, { ensemble ->
                            repository.get(params.albumId).fold({}, { stream ->
                                stream.elements.forEachIndexed { position, element ->
                                    if (element.id == params.id) {
                                        // Replacing by index keeps the ensemble at its position in
                                        // the stream. The stream is saved once for each element
                                        // whose id matches, and an album with no stored stream is
                                        // left unchanged.
                                        stream.elements[position] = ensemble
                                        repository.save(stream)
                                    }
                                }
                            })
                            EditEnsembleResponse(ensemble, true)
                        })
                    }
                    .onError(errorCall = { BasicError(it) })
                    .withIntrospection(ChicPerformanceModule(logger, name = "edit.ensemble"))
                    .build()
}
