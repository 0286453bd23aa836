/*
 * Uploads a local photo, sets its URL as the user's avatar on the server, then reads the user back
 * to learn the avatar the server keeps. On success, the persist step passes that avatar to
 * UploadAvatarOffline so local data matches the server, then deletes the local file. Failures are
 * logged and wrapped in UploadAvatarError.
 */
package com.selbenex.usecases.profile

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.UploadAvatarBody
import com.selbenex.common.extensions.body
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.upload.UploadAvatarError
import com.selbenex.params.UploadAvatarParams
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.UploadAvatarResponse
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class UploadAvatarOnline(
        internal val log: Logger,
        internal val api: UsersApi,
        internal val uploadPhoto: UploadPhoto,
        internal val uploadAvatarOffline: UploadAvatarOffline,
        internal val removePhoto: RemovePhoto) :
        StandaloneUseCase<UploadAvatarParams, UploadAvatarError, UploadAvatarResponse> {

    override fun instantiate(params: UploadAvatarParams): UseCase<UploadAvatarError, UploadAvatarResponse> {
        return UseCase.Execute<UploadAvatarError, UploadAvatarResponse> {
            // getOrHandle rethrows the upload's source exception, so a failed upload ends the
            // block early and goes to onError.
            val uploadUrl = uploadPhoto.execute(UploadFilePhotoParams(params.path))
                    .map { it.url }
                    .getOrHandle { throw it.sourceException }

            executeCall(api.uploadAvatar(params.userId, UploadAvatarBody(uploadUrl)))
            // The avatar comes from a fresh fetch rather than uploadUrl, so the response carries
            // the value the server actually stored.
            val avatar = body(api.get(params.userId)).avatar
            UploadAvatarResponse(avatar)
        }
                .persist { response ->
                    // Store the remote avatar locally and drop the uploaded local file
                    uploadAvatarOffline.execute(UploadAvatarParams(params.userId, response.avatar))
                    // The local file is removed only after the remote steps and the local save
                    // have run.
                    removePhoto.execute(params.path)
                    response
                }
                .onError {
                    log.e("UploadAvatar", it.message.orEmpty(), it)
                    UploadAvatarError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, "upload.avatar.photo.online"))
                .build()
    }
}
