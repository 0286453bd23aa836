/*
 * Keeps the push registration token in sync with the server whenever Firebase issues a new one.
 * After onCreate injects the dependencies, onNewToken resolves a fashionista id from user
 * preferences or the stored user. Only when both the token and that id are non-empty does it pass
 * them to sendRegistrationToServer. That method replaces the server installation when the token
 * changed, links it to the user for a logged-in session, and reports the token to analytics, with
 * tokens saved in session preferences letting repeated calls skip the server steps.
 */
package com.selbenex.push.services

import arrow.core.getOrElse
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.inject
import com.selbenex.model.User
import com.google.firebase.messaging.FirebaseMessagingService
import com.belnero.kor.repositories.components.Repository
import java.io.IOException
import javax.inject.Inject

class RegistrationUpdaterService : FirebaseMessagingService() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var logger: Logger
    @Inject lateinit var pushHandler: PushHandler
    @Inject lateinit var sessionPreferences: SessionPreferences
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var userRepository: Repository<String, User>

    internal fun getFashionistaId(): String {
        var fashionistaId = userPreferences.getFashionistaId()
        // The repository lookup runs only when no id is stored but a username is, so with neither
        // the result is empty and onNewToken sends nothing.
        if (fashionistaId.isEmpty() && userPreferences.getUsername().isNotEmpty()) {
            // Fall back to the stored user, keeping the preference value if the lookup fails
            val storedFashionistaId = fashionistaId
            fashionistaId = userRepository[userPreferences.getUsername()]
                    .map { user: User -> user.fashionistaId }
                    .getOrElse { storedFashionistaId }
        }
        return fashionistaId
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any injected lateinit field is read by the other methods.
        applicationContext.inject(this)
        analytics.initialize(applicationContext)
    }

    /**
     * Called when a new registration token is generated. The token is sent to the server
     * once a fashionista id is known.
     */
    override fun onNewToken(token: String) {
        val fashionistaId = getFashionistaId()
        if (!token.isEmpty() && !fashionistaId.isEmpty()) {
            try {
                sendRegistrationToServer(fashionistaId, token)
            } catch (e: IOException) {
                logger.e(TAG, "Failed to complete token refresh", e)
            } catch (e: KorError) {
                logger.e(TAG, "Error sending token to SNS", e)
            }
        }

    }

    @Throws(IOException::class, KorError::class)
    internal fun sendRegistrationToServer(fashionistaId: String, installationToken: String) {
        if (installationToken.isEmpty()) return
        if (sessionPreferences.currentInstallationToken() != installationToken) {
            if (sessionPreferences.currentInstallationToken().isNotEmpty()) {
                // If this delete throws, the method exits before the new installation is created,
                // leaving both stored tokens unchanged.
                pushHandler.deleteInstallation(sessionPreferences.currentInstallationToken(), fashionistaId, sessionPreferences.getToken())
            }
            try {
                pushHandler.createInstallation(installationToken)
                // Saved only after a successful create, so after a failure the old token stays
                // stored and the next call with this token repeats the create.
                sessionPreferences.saveInstallationToken(installationToken)
            } catch (e: Exception) {
                // Installation failures are ignored
            }

        }
        if (sessionPreferences.isLogged()) {
            // Promotion happens once per token, since the linked token is saved right after it.
            if (sessionPreferences.currentLinkedInstallationToken() != installationToken) {
                pushHandler.promoteInstallation(installationToken, fashionistaId)
                sessionPreferences.saveLinkedInstallationToken(installationToken)
            }
        }
        // Reached on every call with a non-empty token, even when no server step was needed.
        analytics.setPushGcm(installationToken)
    }

    companion object {

        private var TAG = "MyInstanceIDLS"
    }
}
