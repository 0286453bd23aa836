/*
 * Wraps a synchronous image extraction in a use case: subclasses supply extractImages, and
 * instantiate runs it and reports the list.
 */
package com.selbenex.usecases.tagging.extraction

import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class ImageExtractionPhase<P : Any> : StandaloneUseCase<P, BasicError, ImageListResponse> {

  override fun instantiate(params: P): UseCase<BasicError, ImageListResponse> {
    return UseCase.Execute<BasicError, ImageListResponse> {
      val list = extractImages(params)
      // The last flag is false for an empty list, while an exception inside extractImages becomes
      // a BasicError through onError.
      ImageListResponse(list, true, list.isNotEmpty())
    }.onError { BasicError(it) }.build()
  }

  protected abstract fun extractImages(params: P): List<String>
}
