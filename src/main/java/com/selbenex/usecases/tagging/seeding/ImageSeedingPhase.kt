/*
 * Base for image-seeding use cases: a subclass supplies seeding, and instantiate wraps its output
 * in an ImageListResponse and maps failures to BasicError through onError.
 */
package com.selbenex.usecases.tagging.seeding

import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class ImageSeedingPhase : StandaloneUseCase<List<String>, BasicError, ImageListResponse> {
    override fun instantiate(params: List<String>): UseCase<BasicError, ImageListResponse> =
            UseCase.Execute<BasicError, ImageListResponse> { ImageListResponse(seeding(params), false, true) }
                    .onError { BasicError(it) }.build()

    /**
     * Gets the use case's params unchanged and returns the URL list placed in the response.
     */
    protected abstract fun seeding(images: List<String>): List<String>
}
