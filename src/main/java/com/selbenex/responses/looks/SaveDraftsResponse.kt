package com.selbenex.responses.looks

import com.selbenex.model.SaveDraft
import com.belnero.kor.usecases.components.Response

/**
 * Event for the response of saving a draft.
 */
class SaveDraftsResponse(private val drafts: List<SaveDraft>) : Response {

    /**
     * @return Drafts created on the device.
     */
    fun drafts(): List<SaveDraft> {
        return drafts
    }

    /**
     * Always false: these drafts are created on the device, not fetched.
     */
    override val fromNetwork: Boolean
        get() = false
}
