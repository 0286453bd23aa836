/*
 * Stores an ensemble draft in two repositories and returns a response built from the params. It
 * appends the draft to the album's draft stream, then adds the album to an index keyed by the
 * draft's id. Errors become BasicError, and the run is measured under "save.ensemble.offline".
 */
package com.selbenex.usecases.save

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.model.AlbumIndex
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.params.save.SaveEnsembleParams
import com.selbenex.responses.save.SaveEnsembleResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SaveEnsembleOffline(private val logger: Logger,
                          val draftRepository: Repository<String, EnsembleDraftStream>,
                          val indexRepository: Repository<String, AlbumIndex>
) : StandaloneUseCase<SaveEnsembleParams, BaseError, SaveEnsembleResponse> {

    override fun instantiate(params: SaveEnsembleParams): UseCase<BaseError, SaveEnsembleResponse> {
        return UseCase.Execute {
            // The first fold branch covers an album with no stored stream, which starts a stream
            // holding only this draft.
            val stream: EnsembleDraftStream = draftRepository.get(params.albumId).fold({
                EnsembleDraftStream(params.albumId, params.ensembleDraft)
            }, {
                // Existing elements stay first, and the draft is appended without a duplicate
                // check.
                EnsembleDraftStream(it.id, (it.elements + params.ensembleDraft).toMutableList())
            })
            draftRepository.save(stream)

            val draftId = params.ensembleDraft.id
            // This index is keyed by draft id and lists albums, so saving the same draft to the
            // same album twice lists that album twice.
            val index: AlbumIndex = indexRepository.get(draftId).fold({
                AlbumIndex.newInstance(draftId, mutableListOf(params.albumId))
            }, {
                AlbumIndex.newInstance(draftId, (it.albums() + params.albumId).toMutableList())
            })
            indexRepository.save(index)

            SaveEnsembleResponse(params.albumId, params.albumName, params.ensembleDraft.id, false)
        }
                .onError { BasicError(it) }
                .withIntrospection(ChicPerformanceModule(logger, "save.ensemble.offline"))
                .build()
    }
}
