/*
 * Exposes the Facebook SDK's current access token and profile as simple getters. The email getter
 * uses that token to send a blocking Graph request for the email field.
 */
package com.selbenex.register.ui

import android.os.Bundle
import arrow.core.Either
import arrow.core.getOrElse
import com.selbenex.common.tryCatch
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.Profile
import javax.inject.Inject

class FacebookAdapter @Inject constructor() {

    fun getHasToken() = AccessToken.getCurrentAccessToken() != null

    val accessToken: AccessToken
        get() = AccessToken.getCurrentAccessToken()

    fun getProfile(): Profile = Profile.getCurrentProfile()

    val avatar: String
        get() = Profile.getCurrentProfile().getProfilePictureUri(128, 128).toString()

    val email: String
        get() = Either.tryCatch {
            val request = GraphRequest.newMeRequest(accessToken, null)
            val parameters = Bundle()
            parameters.putString("fields", "email")
            request.parameters = parameters
            // Blocks the calling thread until the Graph response arrives.
            val response = request.executeAndWait()
            response.getJSONObject().getString("email")
        }.getOrElse { "" }
}
