/*
 * Removes the tag at position params.tagId from the look draft stored under params.id, saves the
 * rebuilt draft and returns an empty response; failures are logged, wrapped in a BaseError and
 * timed under "delete.tag".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.params.TagParams
import com.selbenex.responses.DeleteTagComponentResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteTag(internal val log: Logger,
                internal val draftRepository: Repository<String, LookDraft>) : StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse> {

  override fun instantiate(params: TagParams): UseCase<BaseError, DeleteTagComponentResponse> =
      UseCase.Execute {
        draftRepository.get(params.id).map { draft ->
          MutableDraft(draft)
              .setTags(draft.tags.filterIndexed { index, value -> params.tagId != index })
              .build(). let { draftRepository.save(it) }
          DeleteTagComponentResponse()
        }.getOrHandle {
          throw IllegalStateException("Could not retrieve draft")
        }
      }.onError {
        log.e("DeleteTag", it.message ?: "", it)
        object : BaseError(it) {}
      }.withIntrospection(
          ChicPerformanceModule(log, "delete.tag"))
          .build()

}
