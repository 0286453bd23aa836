/*
 * Builds a use case that loads a draft by id and builds a brand from the given name and slug for
 * the tag at tagId. It then saves a copy of the draft, with the draft's own tags set on it,
 * through the same repository. The work runs inside UseCase.Execute, and onError logs failures and
 * wraps them in an anonymous BaseError. Timing goes through a performance module keyed
 * "update.tag.brand".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableBrand
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.params.UpdateTagBrandParams
import com.selbenex.responses.UpdateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTagBrand(internal val log: Logger,
                              internal val draftRepository: Repository<String, LookDraft>)
  : StandaloneUseCase<UpdateTagBrandParams, BaseError, UpdateDraftResponse> {

  override fun instantiate(params: UpdateTagBrandParams): UseCase<BaseError, UpdateDraftResponse> {

    return UseCase.Execute {
      // As in the caption update, a failed lookup turns into a thrown IllegalStateException
      // through getOrHandle.
      draftRepository[params.id]
          .map { draft ->
            MutableTag(draft.tags[params.tagId])
                .withBrand(MutableBrand()
                    .setName(params.brandName)
                    .setSlug(params.brandSlug)
                    .build())
            draftRepository.save(MutableDraft(draft).setTags(draft.tags).build())
          }
          .getOrHandle { throw IllegalStateException("Draft couldn't be retrieved") }

      // Built with no arguments, so no draft or tag data is returned.
      UpdateDraftResponse()

    }.onError {
      log.e("UpdateBrand", it.message ?: "", it)
      // Wrapping the throwable in an anonymous BaseError subclass gives callers the declared error
      // type.
      object : BaseError(it) {}

    }.withIntrospection(ChicPerformanceModule(log, "update.tag.brand")).build()
  }

}
