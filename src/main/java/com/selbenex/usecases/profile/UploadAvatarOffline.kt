/*
 * Saves a new avatar path on the device only, with no network call. It writes the path to user
 * preferences, points the cached user for the stored username at it, and returns the same path in
 * the response. Failures become UploadAvatarError.
 */
package com.selbenex.usecases.profile

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.upload.UploadAvatarError
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.UploadAvatarParams
import com.selbenex.responses.UploadAvatarResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UploadAvatarOffline(private val log: Logger,
                          internal val repository: Repository<String, User>,
                          internal val preferences: UserPreferences) :
        StandaloneUseCase<UploadAvatarParams, UploadAvatarError, UploadAvatarResponse> {

    override fun instantiate(params: UploadAvatarParams): UseCase<UploadAvatarError, UploadAvatarResponse> {
        return UseCase.Execute<UploadAvatarError, UploadAvatarResponse> {
            // The user is looked up by preferences.username, not by the id in params. Preferences
            // are written first, so they hold the new path even when the cached-user update below
            // does nothing or throws.
            preferences.saveAvatar(params.path)
            // Update the cached user with the new avatar path
            repository.get(preferences.username).map { user ->
                repository.save(MutableUser(user)
                        .withAvatar(params.path)
                        .build())
            }
            // The response echoes the requested path, not a value read back from the repository.
            UploadAvatarResponse(params.path)
        }
                .onError(::UploadAvatarError)
                .withIntrospection(ChicPerformanceModule(log, "upload.avatar.offline"))
                .build()
    }
}
