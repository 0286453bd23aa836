package com.selbenex.responses.looks

import com.selbenex.model.Look
import com.belnero.kor.usecases.components.Response

/**
 * Event sent when a draft has been promoted to a full photo.
 */
class PromoteDraftResponse(private val albumId: String,
                           val look: Look?,
                           private val lookId: String,
                           val draftId: String) : Response {

    override val fromNetwork: Boolean
        get() = true

    /**
     * Prefers the promoted look's id; falls back to the given lookId when look is null.
     */
    fun lookId(): String = look?.id ?: lookId
}
