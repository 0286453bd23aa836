/*
 * Builds a logout use case that clears local session state, then restores a few device-level
 * settings and the push installation. Values needed afterwards are captured before clearing, and
 * the cleanup collaborators are called in a fixed sequence. Uncaught failures are logged and
 * wrapped in LogoutError.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.cleanDirectory
import com.selbenex.common.interfaces.AccountHelper
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.GoogleLogout
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.LogoutSupport
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.accounting.LogoutError
import com.selbenex.responses.LogoutResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.File

class Logout(internal val log: Logger,
             internal val sessionPreferences: SessionPreferences,
             internal val pushHandler: PushHandler,
             internal val facebookLogout: LogoutSupport,
             internal val analytics: Analytics,
             internal val apiController: GoogleLogout,
             internal val accountHelper: AccountHelper,
             internal val userPreferences: UserPreferences,
             internal val cache: File,
             internal val offlineJobs: OfflineJobs) : StandaloneUseCase<String, LogoutError, LogoutResponse> {


    override fun instantiate(params: String): UseCase<LogoutError, LogoutResponse> {
        return UseCase.Execute {
            // params is only a source label for this log line; it does not change which steps run.
            log.pinfo("[Logout] userId:${userPreferences.username}, source:$params")
            // These four values are read before sessionPreferences.clear() below would wipe them;
            // they are used to delete and recreate the push installation and to re-apply the two
            // flags.
            val installation = sessionPreferences.currentInstallationToken()
            val token = sessionPreferences.token
            val hasSaveLookOpened = sessionPreferences.hasSaveLookOpened()
            val popularFilterEnabled = sessionPreferences.isPopularFilterEnabled()

            try {
                // Runs before clearing because it needs the username and token.
                pushHandler.deleteInstallation(installation, userPreferences.username, token)
            } catch (e: Exception) {
                // Failures are ignored
            }

            // None of these calls are wrapped, so a failure in any of them skips the remaining
            // steps and goes to onError.
            cache.cleanDirectory()
            sessionPreferences.clear()
            facebookLogout.logout()
            analytics.logout()
            apiController.logout()
            accountHelper.clearAccounts()
            // Called after clear() so these settings are applied to the emptied preferences rather
            // than wiped.
            sessionPreferences.consumeFirstTime()
            sessionPreferences.hasToTrackDaysInApp()
            // Re-applied only when the flag was set before clearing.
            if (hasSaveLookOpened) {
                sessionPreferences.consumeSaveLookOpened()
            }
            if (popularFilterEnabled) {
                sessionPreferences.disablePopularFilter()
            }
            try {
                // Recreated with the installation token captured earlier; a failure is printed,
                // not rethrown, so logout still completes.
                pushHandler.createInstallation(installation)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            offlineJobs.cancelAll()

            LogoutResponse()
        }
                .onError {
                    // A null message is logged as an empty string.
                    log.e("Logout", it.message ?: "", it)
                    LogoutError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, "logout"))
                .build()
    }
}
