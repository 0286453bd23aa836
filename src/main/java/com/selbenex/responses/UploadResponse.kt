package com.selbenex.responses

import com.selbenex.model.Look
import com.belnero.kor.usecases.components.Response

/**
 * Holds a Look with its hash and picture strings; fromNetwork is a stored true, and the private
 * success flag is also fixed true.
 */
class UploadResponse(val look: Look,
                     val hash: String,
                     val picture: String) : Response {

    override val fromNetwork: Boolean = true

    private val success: Boolean = true
}
