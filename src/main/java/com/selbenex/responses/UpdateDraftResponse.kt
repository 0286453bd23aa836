package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

/**
 * Response with no payload whose fromNetwork getter is fixed to false.
 */
class UpdateDraftResponse : Response {
    override val fromNetwork: Boolean
        get() {
            return false
        }
}
