package com.selbenex.common.controllers

import com.selbenex.BuildConfig
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.InstallationsApi
import java.io.IOException
import retrofit2.Response

/**
 * Keeps the backend's push installations in step with the device token: creates one per token,
 * links it to the session user and deletes it on logout or token change. Creation and promotion
 * throw KorError on an unsuccessful answer; deletion only logs it.
 */
class PushHandlerImpl(private val api: InstallationsApi,
                      private val userPreferences: UserPreferences,
                      private val sessionPreferences: SessionPreferences,
                      private val logger: Logger) : PushHandler {

    override fun deleteInstallation(installationToken: String, userId: String, token: String) {
        if (installationToken.isEmpty()) return
        try {
            val response = api.delete(installationToken, userId, token)?.execute()
            if (response != null && !response.isSuccessful) {
                logger.perror("[Push] installation delete failed, userId:$userId, code:${response.code()}")
            }
        } catch (e: IOException) {
            logger.perror("[Push] installation delete failed, userId:$userId, error:$e")
        }
    }

    @Throws(IOException::class, KorError::class)
    override fun createInstallation(installationToken: String) {
        check(api.createInstallation(installationToken, VERSION, PLATFORM)?.execute())
        logger.pinfo("[Push] installation created, logged:${sessionPreferences.isLogged()}")
    }

    @Throws(IOException::class, KorError::class)
    override fun promoteInstallation(token: String, userId: String) {
        check(api.linkToUser(token, VERSION, PLATFORM)?.execute())
        logger.pinfo("[Push] installation linked, userId:$userId, username:${userPreferences.username}")
    }

    private fun check(response: Response<Void?>?) {
        if (response == null) throw IOException("No installations call")
        if (!response.isSuccessful) {
            throw KorError(response.code(), response.message(), response.errorBody()?.string() ?: "")
        }
    }

    companion object {
        private const val PLATFORM = "android"
        private const val VERSION = BuildConfig.VERSION_NAME
    }
}
