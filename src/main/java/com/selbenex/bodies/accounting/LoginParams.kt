/*
 * Base for login requests: Gson writes password and skips transient isCreation, while each
 * subclass supplies a username and a Type whose analyticsName labels the login method.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

abstract class LoginParams protected constructor(@SerializedName("password") val password: String, @Transient val isCreation: Boolean) {

    abstract val username: String

    abstract val type: Type

    enum class Type constructor(val analyticsName: String) {
        REGULAR("email"), FACEBOOK("facebook"), GOOGLE("google"), INSTAGRAM("instagram"), LOGIN("login")
    }
}
