/*
 * Removes drafts tied to the given looks from an album's stored draft stream. If what remains is
 * empty, it deletes the album's entry instead of saving an empty stream. Errors are logged under
 * the tag "UndoDrafts" and wrapped in DeleteError.
 */
package com.selbenex.usecases.save

import arrow.core.Either
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.DeleteError
import com.selbenex.model.SaveDraftStream
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UndoDrafts(internal val log: Logger,
                 internal val draftStreamRepository: Repository<String, SaveDraftStream>)
  : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

  override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> {
    return UseCase.Execute<DeleteError, DeleteLooksResponse> {
      when (val look = draftStreamRepository.get(params.album())) {
        is Either.Right -> {
          // Drop every draft matching one of the given looks, by draft id or by look id
          val newStream = SaveDraftStream(params.album(), look.b.elements
              .filterNot { draft -> params.looks().contains(draft.id) }
              .filterNot { draft -> params.looks().contains(draft.lookId) }
              .toMutableList())
          // For example, looks [L1, D1] against drafts {id D1, lookId L1} and {id D2, lookId L2}
          // leave only D2, so the stream is saved. If only D1 were stored, the list would empty
          // and the entry would be deleted.
          if (newStream.isNotEmpty())
            draftStreamRepository.save(newStream)
          else
            draftStreamRepository.delete(params.album())
        }
        // No stored stream for the album: nothing to undo
        is Either.Left -> look.a
      }
      // The response echoes the requested ids and album, whether or not any draft matched.
      DeleteLooksResponse(params.looks(), params.album())
    }.onError { log.e("UndoDrafts", it.message ?: "", it); DeleteError(it) }
        .withIntrospection(ChicPerformanceModule(log, "delete.save.draft"))
        .build()
  }
}
