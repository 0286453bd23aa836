/*
 * Same flow as DeleteTagColour, but withGarment(null) is applied to the tag under params.tagId
 * before the draft is rebuilt and saved. The introspection module uses the key
 * "delete.tag.garment". A failed load throws IllegalStateException, and any error is logged and
 * returned as an anonymous BaseError.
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

class DeleteTagGarment(internal val log : Logger,
                      internal val draftRepository: Repository<String, LookDraft>) : StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse> {

  override fun instantiate(params: TagParams): UseCase<BaseError, DeleteTagComponentResponse> =
      UseCase.Execute<BaseError, DeleteTagComponentResponse>({
        // A failed get is thrown by getOrHandle below, which skips the save and the response.
        draftRepository.get(params.id)
            .map {
              MutableTag(it.tags[params.tagId]).withGarment(null)
              draftRepository.save(MutableDraft(it).setTags(it.tags).build())
            }.getOrHandle { throw IllegalStateException("Draft could not be retrieved") }
        DeleteTagComponentResponse()
      }).onError({
    // A null message is logged as an empty string.
    log.e(this::class.java.simpleName, it.message ?: "", it)
    object : BaseError(it) {}
  }).withIntrospection(ChicPerformanceModule(log, "delete.tag.garment"))
      .build()

}
