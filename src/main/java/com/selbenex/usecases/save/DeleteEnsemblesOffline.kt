/*
 * Removes the given looks from one album's ensemble stream and draft stream, then detaches that
 * album from each look's album index. Each step filters by id, then either saves the smaller
 * collection or deletes the record when nothing is left, so no empty stream or index is ever
 * saved. The three steps run in order inside one operation, whose result echoes the requested
 * looks and album. Failures are wrapped in DeleteError.
 */
package com.selbenex.usecases.save

import arrow.core.toOption

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.DeleteError
import com.selbenex.model.AlbumIndex
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.model.EnsembleStream
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Ensemble streams and draft streams are fetched by album id, while album indexes are fetched by
 * look id.
 */
class DeleteEnsemblesOffline(private val logger: Logger,
                             val repository: Repository<String, EnsembleStream>,
                             val draftRepository: Repository<String, EnsembleDraftStream>,
                             val indexRepository: Repository<String, AlbumIndex>
) :
    StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>,
    Drafts {
    /**
     * Each call builds a new use case for the given params, labelled "delete.ensemble.offline" for
     * the performance module.
     */
    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> {
        return UseCase
            .Execute(
                operation = {
                    // Delete ensembles
                    repository.get(params.album()).map { stream ->
                        (stream.elements
                            .filter { !params.looks().contains(it.id) }
                            .ifEmpty { null })
                            .toOption()
                            .fold({
                                // Example: with elements a, b, c and looks a, b, c, the filter
                                // leaves an empty list, ifEmpty turns it into null and toOption
                                // gives None, so the whole stream is deleted; with looks b only, a
                                // and c are saved back under the same stream id.
                                repository.delete(stream.id)
                            }, { elements ->
                                repository.save(EnsembleStream(stream.id, elements.toMutableList()))
                            })
                    }
                    // Delete drafts as well
                    draftRepository.get(params.album()).map { stream ->
                        (stream.elements
                            .filter { !params.looks().contains(it.id) }
                            .ifEmpty { null })
                            .toOption()
                            .fold({
                                // Same rule for drafts: a draft stream that would be left empty is
                                // deleted instead of being saved empty.
                                draftRepository.delete(stream.id)
                            }, { elements ->
                                draftRepository.save(EnsembleDraftStream(stream.id, elements.toMutableList()))
                            })
                    }
                    // Remove the album from each look's index, dropping indexes left empty
                    params.looks().forEach {
                        indexRepository.get(it).map { index ->
                            (index.albums()
                                .filter { album -> album != params.album() }
                                .ifEmpty { null })
                                .toOption()
                                .fold(
                                    {
                                        // Here it is still the look id from forEach, because the
                                        // inner lambdas name their own parameters index and
                                        // albums.
                                        indexRepository.delete(it)
                                    },
                                    { albums ->
                                        indexRepository.save(AlbumIndex.newInstance(it, albums.toMutableList()))
                                    }
                                )
                        }
                    }
                    DeleteLooksResponse(params.looks(), params.album())
                }
            )
            .onError { DeleteError(it) }
            .withIntrospection(
                ChicPerformanceModule(logger, "delete.ensemble.offline")
            )
            .build()
    }
}
