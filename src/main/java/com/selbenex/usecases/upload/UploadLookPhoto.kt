/*
 * Builds a use case that uploads a look photo through the injected UploadPhoto, stamps the
 * response with the draft id, then writes the uploaded URL into the stored draft and into session
 * preferences. The stages run as execute, process, persist, with onError turning any thrown
 * exception into a PhotoError, and the whole chain is wrapped in performance introspection.
 */
package com.selbenex.usecases.upload

import arrow.core.Either
import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.data.networking.ImagesApi
import com.selbenex.errors.upload.PhotoError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.params.UploadLookPhotoParams
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.upload.PhotoResponse
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UploadLookPhoto(internal val log: Logger,
                      private val api: ImagesApi,
                      internal val draftRepository: Repository<String, LookDraft>,
                      internal val preferences: SessionPreferences,
                      internal val analytics: Analytics,
                      internal val uploadPhoto: UploadPhoto) : StandaloneUseCase<UploadLookPhotoParams, PhotoError, PhotoResponse> {

    override fun instantiate(params: UploadLookPhotoParams): UseCase<PhotoError, PhotoResponse> = UseCase.Execute<PhotoError, PhotoResponse> {
        // A Left result is rethrown as its source exception so that the onError handler below
        // converts it.
        when (val either = uploadPhoto.execute(UploadFilePhotoParams(params.uri))) {
            is Either.Right -> either.b
            is Either.Left -> throw either.a.sourceException
        }
    }.process {
        it.id = params.id
        it
    }.persist { response ->
        analytics.logUploadPhotoCompleted()
        // Stores the uploaded picture in the draft and remembers it for the session
        draftRepository.get(params.id).map { draft ->
            draftRepository.save(MutableDraft(draft).setUploadedPic(response.url).build())
            // The proceed flag comes from the draft as it was read, before the uploaded picture
            // was saved into it.
            response.proceed = draft.commited()
            preferences.setUploadLookPhoto(response.url)
            response
        }.getOrHandle {
            // When the draft is missing, the persist stage fails, and onError logs the exception
            // and wraps it.
            throw IllegalStateException("Could not retrieve draft")
        }
    }.onError {
        log.e("UploadLookPhoto", it.message ?: "", it)
        // The error carries the same id as a successful response, so callers can match either
        // outcome to its draft.
        PhotoError(it).apply { id = params.id }
    }.withIntrospection(ChicPerformanceModule(log, "upload.look.photo")).build()
}
