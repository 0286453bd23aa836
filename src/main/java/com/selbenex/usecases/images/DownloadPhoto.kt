/*
 * Builds a use case that downloads the image named by params through the ImageDownloader and wraps
 * the result in a DownloadPhotoResponse with both flags true; any thrown error becomes a
 * BasicError.
 */
package com.selbenex.usecases.images

import com.selbenex.common.interfaces.ImageDownloader
import com.selbenex.errors.BasicError
import com.selbenex.responses.images.DownloadPhotoResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DownloadPhoto(private val images: ImageDownloader) :
        StandaloneUseCase<String, BasicError, DownloadPhotoResponse> {

    override fun instantiate(params: String): UseCase<BasicError, DownloadPhotoResponse> {
        return UseCase.Execute<BasicError, DownloadPhotoResponse> { DownloadPhotoResponse(images.download(params), true, true) }
                .onError { BasicError(it) }
                .build()
    }
}
