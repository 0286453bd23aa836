/*
 * An empty Response for a draft deletion, marked as not coming from network.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class DeleteDraftResponse : Response {
    override val fromNetwork: Boolean get() = false
}
