package com.selbenex.usecases.closet

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.ChangeGarmentPictureBody
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.params.ChangeGarmentPictureParams
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.closet.ChangeGarmentPictureResponse
import com.selbenex.responses.upload.PhotoResponse
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Core business logic for UploadingPhoto
 *
 * Network Business logic is separated from local Cache, so we will just link it
 * and perform some magic here.
 *
 * The flow starts with [UploadPhoto], which will upload the local picture and provide
 * its url. After this, we will use that url and upload it alongside the [id]
 * of the Garment.
 *
 * After that, we will process through Offline cache, but this process is made via
 * a OFF_LINE usecase that will do in [changeGarmentPictureCache]. Then we will
 * tidy up the old resources via [deletePhoto]
 *
 * If the chain does not success, we will return a Failure.
 *
 * @see UploadPhoto
 * @see ChangeGarmentPictureParams
 * @see ChangeGarmentPictureResponse
 * @see ChangeGarmentPictureBody
 */
class ChangeGarmentPictureOnApi(
        private val logger: Logger,
        val api: ClosetApi,
        val uploadPhoto: UploadPhoto,
        val changeGarmentPictureCache: ChangeGarmentPictureOffline,
        val deletePhoto: RemovePhoto,
) : StandaloneUseCase<ChangeGarmentPictureParams, BaseError, ChangeGarmentPictureResponse> {

    /**
     * Performs a Online Usecase
     *
     * Given the params of [ChangeGarmentPictureParams], will perform the upload
     * of the files and the remote upload to the server. If this chain
     * succeeds, it will make a Change Picture Call to
     * the [ClosetApi], and if is successful, it will perform
     * [ChangeGarmentPictureOffline].
     *
     * If the there is an error anywhere on the Online chain, we will have a
     * failure response of [BaseError]
     */
    override fun instantiate(params: ChangeGarmentPictureParams): UseCase<BaseError, ChangeGarmentPictureResponse> = UseCase.Execute {
        // The upload must come first, because the server call needs the url it returns.
        val result = uploadPhoto.execute(UploadFilePhotoParams(params.picture))
                .map(PhotoResponse::url)
                .getOrHandle { throw it.sourceException }
        executeCall(api.changePicture(params.id, ChangeGarmentPictureBody(result)))
        // The response carries the url with the CDN prefix (the selbenex.cdn root, the committed CDN
        // by default, then "/unsafe/") added, for example "abc.jpg" becomes the prefix followed by "abc.jpg".
        ChangeGarmentPictureResponse(params.id, params.category, System.getProperty("selbenex.cdn", "https://images-cdn.example") + "/unsafe/" + result)
    }.persist {
        // The cache stores the prefixed url from the response, not params.picture. The result of
        // this call is not checked.
        changeGarmentPictureCache.execute(ChangeGarmentPictureParams(it.id, it.category, it.picture))
        // This receives the original params.picture, not the uploaded url, and runs only after the
        // cache update.
        deletePhoto.execute(params.picture)
        it
    }.onError {
        object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(logger, "post.garment.picture.online"))
        .build()

}
