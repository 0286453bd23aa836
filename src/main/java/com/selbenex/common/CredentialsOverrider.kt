/*
 * Returns the token and username unchanged, passing each straight through.
 */
package com.selbenex.common

object CredentialsOverrider {
    fun overrideToken(token: String): String {
        return token
    }

    fun overrideUsername(username: String): String {
        return username
    }
}
