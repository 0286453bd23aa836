/*
 * Wraps a loaded LookDraft, marked as not coming from network.
 */
package com.selbenex.responses

import com.selbenex.model.LookDraft
import com.belnero.kor.usecases.components.Response

class GetDraftResponse(val draft: LookDraft): Response {
    override val fromNetwork: Boolean get() = false
}
