/*
 * Response with no payload whose fromNetwork getter always returns false.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class LogoutResponse : Response {
    override val fromNetwork: Boolean
        get() {
            return false
        }
}
