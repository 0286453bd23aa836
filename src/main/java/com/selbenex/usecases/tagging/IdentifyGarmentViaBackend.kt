/*
 * Identifies a garment from a local image: the image is uploaded through UploadPhoto, then the
 * resulting photo URL and the stored username go to the identification endpoint. The reply is
 * reshaped so that each suggested combination starts with the identified garment.
 */
package com.selbenex.usecases.tagging

import arrow.core.getOrElse
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.ExperimentalApi
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.responses.upload.PhotoResponse
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class IdentifyGarmentViaBackend constructor(val uploadPhoto: UploadPhoto,
                                            val api: ExperimentalApi,
                                            val userPreferences: UserPreferences)
  : StandaloneUseCase<String, BasicError, GarmentIdentificationResponse> {

  override fun instantiate(params: String): UseCase<BasicError, GarmentIdentificationResponse> {
    return UseCase.Execute<BasicError, GarmentIdentificationResponse> {
      // If the upload fails, a PhotoResponse with an empty URL is used, so the identification call
      // still runs.
      val photo = uploadPhoto.execute(UploadFilePhotoParams(params)).getOrElse { PhotoResponse("") }
      body(api.identifyGarment(userPreferences.username, photo.url, 20)).let { response ->
        // Each suggested combination gets the identified garment (without id) prepended
        GarmentIdentificationResponse(response.hashtags, response.garment,
            response.combinations.map { Ensemble("", (listOf(MutableGarment(response.garment).withId("").build()) + it.elements).toMutableList()) },
            true, true)
      }
    }.onError { BasicError(it) }.build()
  }
}
