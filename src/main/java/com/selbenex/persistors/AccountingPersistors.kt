package com.selbenex.persistors

import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.responses.LoginResponse

/**
 * Saves the essential Information to start using the API
 *
 * @param userPreferences Preferences for the User
 * @param sessionPreferences Preferences for the Session
 * @param analytics [Analytics]
 * @param log [Logger]
 * @param body [LoginParams] that the Usecase will send to the API.
 * @param response [LoginResponse] Response obtained
 * @param name Tag used when logging an empty token
 */
fun saveEssentialUserData(userPreferences: UserPreferences, sessionPreferences: SessionPreferences, analytics: Analytics, log: Logger,
                          body : LoginParams, response: LoginResponse, name: String) {
    // A null or empty token is only logged and execution continues, so an empty token is still
    // saved below.
    if (response.token.isNullOrEmpty()) log.e(name, "Token cannot be null", IllegalArgumentException("Token cannot be null"))
    sessionPreferences.saveToken(response.token ?: "")
    userPreferences.saveUsername(response.username ?: "")
    // The save count is reset on every login, whether or not the account was just created.
    analytics.zeroSaveCount()
    analytics.logLoginCompleted(body.type.analyticsName, body.isCreation)
    // Only existing accounts log a plain login; creations are reported only through
    // logLoginCompleted.
    if (!body.isCreation)
        analytics.logLogin(body.type.analyticsName)
}

/**
 * The same as saveEssentialUserData(userPreferences, ...), called on the user preferences.
 */
@JvmName("saveEssentialUserDataOf")
fun UserPreferences.saveEssentialUserData(sessionPreferences: SessionPreferences, analytics: Analytics, log: Logger,
                                          body: LoginParams, response: LoginResponse, name: String) =
        saveEssentialUserData(this, sessionPreferences, analytics, log, body, response, name)
