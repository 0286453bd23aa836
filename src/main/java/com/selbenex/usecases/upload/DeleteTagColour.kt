/*
 * Builds a use case that loads a draft by params.id, applies withColor(null) to the tag found
 * under params.tagId, saves a draft rebuilt from the loaded one with its tags, and returns an
 * empty DeleteTagComponentResponse. A failed load becomes an IllegalStateException, and errors are
 * logged and wrapped as a BaseError.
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

class DeleteTagColour(internal val log : Logger,
                      internal val draftRepository: Repository<String, LookDraft>) : StandaloneUseCase<TagParams, BaseError, DeleteTagComponentResponse> {

  override fun instantiate(params: TagParams): UseCase<BaseError, DeleteTagComponentResponse> =
      UseCase.Execute<BaseError, DeleteTagComponentResponse>({
        // getOrHandle turns a failed get into a throw, so the response is only built after save
        // has been called.
        draftRepository.get(params.id)
            .map {
              MutableTag(it.tags[params.tagId]).withColor(null)
              draftRepository.save(MutableDraft(it).setTags(it.tags).build())
            }.getOrHandle { throw IllegalStateException("Draft could not be retrieved") }
        DeleteTagComponentResponse()
      }).onError({
        // An absent message is logged as an empty string.
        log.e(this::class.java.simpleName, it.message ?: "", it)
        // The anonymous subclass passes the caught throwable to BaseError.
        object : BaseError(it) {}
      })
      .withIntrospection(ChicPerformanceModule(log, "delete.tag.color"))
      .build()

}
