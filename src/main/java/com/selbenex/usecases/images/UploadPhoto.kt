/*
 * Uploads the params body through ImagesApi and returns a PhotoResponse built from the location()
 * extension applied to the API result; anything thrown becomes a PhotoError through onError.
 */
package com.selbenex.usecases.images

import com.selbenex.common.extensions.location
import com.selbenex.data.networking.ImagesApi
import com.selbenex.errors.upload.PhotoError
import com.selbenex.params.images.UploadPhotoParams
import com.selbenex.responses.upload.PhotoResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UploadPhoto(val api: ImagesApi) : StandaloneUseCase<UploadPhotoParams, PhotoError, PhotoResponse> {
    override fun instantiate(params: UploadPhotoParams): UseCase<PhotoError, PhotoResponse> =
        UseCase.Execute {
            PhotoResponse(api.uploadPhoto(params.body).location())
        }
            .onError { PhotoError(it) }
            .build()
}
