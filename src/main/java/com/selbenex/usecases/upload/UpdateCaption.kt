/*
 * Builds a use case that loads a draft by id, sets its published flag and caption, and saves the
 * result back through the same repository. The work runs inside UseCase.Execute. Failures go
 * through onError, which logs them and wraps them in an anonymous BaseError. A performance module
 * keyed "update.caption" is attached before the use case is built.
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.params.UpdateCaptionParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateCaption internal constructor(internal val log: Logger,
                                                  internal val draftRepository: Repository<String, LookDraft>)
  : StandaloneUseCase<UpdateCaptionParams, BaseError, UpdateDraftResponse> {

  override fun instantiate(params: UpdateCaptionParams): UseCase<BaseError, UpdateDraftResponse> {

    return UseCase.Execute {
      // The lookup result is unwrapped with getOrHandle, so a missing draft becomes a thrown
      // IllegalStateException instead of a returned value.
      draftRepository[params.id]
          .map { draft ->
            draftRepository.save(MutableDraft(draft)
                .published(params.publish)
                .setCaption(params.caption)
                .build())
          }
          .getOrHandle { throw IllegalStateException("Draft couldn't be retrieved") }

      // Built with no arguments, so nothing from the saved draft is passed back to the caller.
      UpdateDraftResponse()

    }.onError {
      // A throwable without a message is logged with an empty string.
      log.e("UpdateCaption", it.message ?: "", it)
      object : BaseError(it) {}

    }.withIntrospection(ChicPerformanceModule(log, "update.caption")).build()
  }

}
