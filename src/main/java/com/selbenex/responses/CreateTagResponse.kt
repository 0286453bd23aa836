/*
 * Carries the integer id of a created tag, marked as network data.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class CreateTagResponse(val id: Int): Response {
    override val fromNetwork: Boolean get() = true
}
