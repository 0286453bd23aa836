package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

/**
 * Keeps the look id, album id and draft flag privately, with no accessors; fromNetwork always
 * returns true.
 */
class UndoSaveResponse(private val lookId: String,
                       private val albumId: String,
                       private val isDraft: Boolean) : Response {

    override val fromNetwork: Boolean
        get() {
            return true
        }
}
