/*
 * Wraps a User with a network flag given by the caller; success defaults to true and is open, so
 * subclasses may change what isSuccess returns.
 */
package com.selbenex.responses

import com.selbenex.model.User
import com.belnero.kor.usecases.components.Response

open class UserResponse(val user: User, override val fromNetwork: Boolean, open val success: Boolean = true) : Response {

    fun isSuccess(): Boolean {
        return success
    }

    companion object {
        private const val NULL_USER_ID = 904
    }
}
