/*
 * Keeps a draft's uri private and is marked as not coming from network.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class CreateDraftResponse(private val uri: String): Response {
    override val fromNetwork: Boolean get() = false
}
