/*
 * Google login parameters: the authorization code is serialized as google_authorization_code,
 * passed to the base as password, and returned as username.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

class GoogleLoginParams(@SerializedName("google_authorization_code") private var googleToken: String,
                        isCreation: Boolean) : LoginParams(googleToken, isCreation) {
    override val username = password

    override val type = Type.GOOGLE
}
