/*
 * Response that carries no data and always reports fromNetwork as true.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class RecoverResponse : Response {
    override val fromNetwork: Boolean
        get() {
            return true
        }
}
