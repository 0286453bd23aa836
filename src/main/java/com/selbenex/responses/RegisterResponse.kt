/*
 * Stores username, password and email privately with no accessors; fromNetwork always returns
 * true.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class RegisterResponse(private val username: String,
                       private val password: String,
                       private val email: String) : Response {

    override val fromNetwork: Boolean
        get() {
            return true
        }
}
