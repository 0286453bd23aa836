/*
 * Handles a brand-removal request for one tag of a stored look draft: the draft is fetched by
 * params.id, rebuilt from its current tag list and saved, and an empty response follows a
 * successful fetch. A failed fetch throws, and the error handler logs it under "DeleteTagBrand",
 * wraps it in a BaseError and times the run under "delete.tag.brand".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.params.TagParams
import com.selbenex.responses.DeleteTagComponentResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteTagBrand(internal val log: Logger,
                     internal val draftRepository: Repository<String, LookDraft>) : StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse> {

  override fun instantiate(params: TagParams): UseCase<BaseError, DeleteTagComponentResponse> =
      UseCase.Execute {
        draftRepository.get(params.id).map { draft ->
          MutableTag(draft.tags[params.tagId])
              .withBrand(null)
          MutableDraft(draft)
              .setTags(draft.tags)
              .build().let { draftRepository.save(it) }
        }.getOrHandle {
          throw IllegalStateException("Draft could not be retrieved")
        }

        DeleteTagComponentResponse()
      }.onError {
        log.e("DeleteTagBrand", it.message ?: "", it)
        object : BaseError(it) {}
      }
          .withIntrospection(ChicPerformanceModule(log, "delete.tag.brand"))
          .build()

}
