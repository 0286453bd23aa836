/*
 * Uploads an avatar by picking the offline or online use case on each call, based on
 * features.offlineEnabled. When offline mode is on, a successful result also queues an upload job
 * for the stored avatar.
 */
package com.selbenex.usecases.profile

import arrow.core.Either
import arrow.fx.IO
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.upload.UploadAvatarError
import com.selbenex.params.UploadAvatarParams
import com.selbenex.responses.UploadAvatarResponse
import com.belnero.kor.usecases.StandaloneUseCase

open class UploadAvatar(internal val features: Features,
                        internal val offlineJobs: OfflineJobs,
                        private val offline: UploadAvatarOffline,
                        private val online: UploadAvatarOnline) : StandaloneUseCase<UploadAvatarParams, UploadAvatarError, UploadAvatarResponse> {

    /**
     * The flag is read on every call, so changing it affects only later runs.
     */
    override fun instantiate(params: UploadAvatarParams) = if (features.offlineEnabled) offline.instantiate(params) else online.instantiate(params)

    // In offline mode the actual upload is scheduled as an offline job once the avatar is stored
    override fun defer(params: UploadAvatarParams): IO<Either<UploadAvatarError, UploadAvatarResponse>> = super.defer(params).map {
        it.map { response ->
            if (features.offlineEnabled) offlineJobs.attemptUploadAvatar(response.avatar)
            response
        }
    }
}
