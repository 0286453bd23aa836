/*
 * Pairs an id with a draft id; origin is always network.
 */
package com.selbenex.responses.stylesessions

import com.belnero.kor.usecases.components.Response

class PromoteSessionDraftResponse(val id: String, val draftId: String) : Response {
    override val fromNetwork: Boolean
        get() = true
}
