/*
 * Holds a token and username that Gson fills from the matching keys; both stay null if a key is
 * absent, and their setters are private.
 */
package com.selbenex.responses

import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

open class LoginResponse(): Response {
    @SerializedName("token")
    var token: String? = null
        private set
    @SerializedName("username")
    var username: String? = null
        private set

    override val fromNetwork: Boolean get() = true
}
