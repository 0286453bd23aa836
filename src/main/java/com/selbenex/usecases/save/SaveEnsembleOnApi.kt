/*
 * Builds a use case that sends the chosen garments to the albums API and then brings the local
 * stores in line with the result. It first prunes the saved drafts and then adds the returned
 * ensemble to the album's ensemble stream. Both stores are keyed by the album id from the params.
 * The API call comes first, so the stores change only after a response body is obtained. Errors
 * are wrapped as BasicError, and the run is tagged "save.ensemble.api" for introspection.
 */
package com.selbenex.usecases.save

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.SaveEnsembleBody
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.model.EnsembleStream
import com.selbenex.params.save.SaveEnsembleApiParams
import com.selbenex.responses.save.SaveEnsembleResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use Case in charge to deal with the interaction between the online API and the different repositories
 * in order to store the brand new ensemble status
 */
class SaveEnsembleOnApi(private val logger: Logger,
                        val api: AlbumsApi,
                        val repository: Repository<String, EnsembleStream>,
                        val draftRepository: Repository<String, EnsembleDraftStream>) :
        StandaloneUseCase<SaveEnsembleApiParams, BaseError, SaveEnsembleResponse> {

    override fun instantiate(params: SaveEnsembleApiParams): UseCase<BaseError, SaveEnsembleResponse> =
            UseCase.Execute<BaseError, SaveEnsembleResponse> {
                // The response's id and garments are read later with !!, so both must be non-null
                // for the save to finish.
                val response = api.saveEnsemble(params.album, SaveEnsembleBody(params.garments)).body()
                // For example, a stream with drafts a and b and a draftId list of [a] is saved
                // back as [b].
                draftRepository.get(params.album).map {
                    // An empty remainder means the whole draft stream is removed
                    val list = it.elements.filter { !params.draftId.contains(it.id) }
                            .let { drafts -> if (drafts.isEmpty()) null else drafts }.toOption()
                    // A non-empty remainder overwrites the stream under its own id, and None
                    // removes it.
                    when (list) {
                        is Some -> draftRepository.save(EnsembleDraftStream(it.id, list.t.toMutableList()))
                        is None -> draftRepository.delete(it.id)
                    }
                }
                repository.get(params.album).map {
                    // The new ensemble is put at the front, so stored [e1, e2] becomes [new, e1,
                    // e2].
                    repository.save(EnsembleStream(it.id, (mutableListOf(Ensemble(response.id!!, response.garments!!.toMutableList()))
                            + it.elements).toMutableList()))
                }
                // The result carries the server-assigned ensemble id alongside the album id and
                // name from the params.
                SaveEnsembleResponse(params.album, params.albumName, response.id!!)
            }.onError { error -> BasicError(error) }
                    .withIntrospection(ChicPerformanceModule(logger, "save.ensemble.api"))
                    .build()
}
