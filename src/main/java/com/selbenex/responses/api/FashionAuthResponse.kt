/*
 * Gson reads the "access_token" value into token, which stays null if absent.
 */
package com.selbenex.responses.api

import com.google.gson.annotations.SerializedName

class FashionAuthResponse {
    @SerializedName("access_token")
    val token: String? = null
}
