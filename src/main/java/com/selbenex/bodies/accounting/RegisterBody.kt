/*
 * Registration request: Gson sends username, password, email and language, while the transient
 * Facebook and Google ids only decide the account type.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

class RegisterBody(@SerializedName("username") val username: String,
                   @SerializedName("password") val password: String,
                   @SerializedName("email") val email: String,
                   @SerializedName("language") private val language: String,
                   @Transient val fbId: String,
                   @Transient val gId: String) {

    /**
     * Computed once on first read, with the Facebook id checked first, so it wins when both ids
     * are set; an empty fbId with a non-empty gId yields GOOGLE, and both empty yield REGULAR.
     */
    val type: LoginParams.Type by lazy {
        when {
            fbId.isNotEmpty() -> LoginParams.Type.FACEBOOK
            gId.isNotEmpty() -> LoginParams.Type.GOOGLE
            else -> LoginParams.Type.REGULAR
        }
    }

    /**
     * Lowercases using the default locale; Gson still serializes the raw language field.
     */
    fun language() = language.toLowerCase()
}
