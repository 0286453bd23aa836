/*
 * Email/password login: the username goes out as login, the password through the base class, and
 * grant_type is fixed to password; email is transient and never sent.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

class RegularLoginParams(@SerializedName("login") override val username: String, password: String,
                         @Transient private val email: String, isCreation: Boolean) : LoginParams(password, isCreation) {
    @SerializedName("grant_type")
    private val grantType = "password"

    override val type = Type.REGULAR

    companion object
}
