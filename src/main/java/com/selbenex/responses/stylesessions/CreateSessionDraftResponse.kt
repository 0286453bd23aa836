/*
 * Holds an id and sku for a new draft.
 */
package com.selbenex.responses.stylesessions

import com.belnero.kor.usecases.components.Response

class CreateSessionDraftResponse(val id: String, val sku: String) : Response {
    /**
     * Always marked local, never from network.
     */
    override val fromNetwork: Boolean
        get() = false
}
