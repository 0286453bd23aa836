/*
 * Uploads a garment's photo and then adds the garment, with its photo replaced by the uploaded
 * image's address under a fixed host prefix, through the add-garments use case. Both steps run in
 * one Execute block, so an exception from either one ends the block and the onError handler wraps
 * it in a BasicError.
 */
package com.selbenex.usecases.closet

import arrow.core.getOrElse
import arrow.core.getOrHandle

import com.selbenex.errors.BasicError
import com.selbenex.model.Garment
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.closet.AddGarmentsResponse
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class CreateGarment(private val uploadPhoto: UploadPhoto,
                    private val addGarments: AddGarments)
  : StandaloneUseCase<Garment, BasicError, AddGarmentsResponse> {

  /**
   * The upload must finish before the garment is built, because the garment stored is a copy of
   * params whose photo is the prefixed uploaded URL.
   */
  override fun instantiate(params: Garment): UseCase<BasicError, AddGarmentsResponse> =
    UseCase.Execute<BasicError, AddGarmentsResponse> {
      // A failed upload is rethrown as its source exception and no garment is added
      addGarments.execute(listOf(MutableGarment(params)
        .withPhoto((uploadPhoto.execute((UploadFilePhotoParams(params.photo))).map { "https://images.example/unsafe/${it.url}" }
          .getOrHandle { throw it.sourceException }))
        .build())).getOrHandle { throw it.sourceException }

    }.onError { BasicError(it) }
      .build()
}
