/*
 * Holds raw HTML text; origin is always network and success always true.
 */
package com.selbenex.responses.tagger

import com.belnero.kor.usecases.components.Response

class HtmlSourceResponse(val html: String) : Response {
    override val fromNetwork: Boolean
        get() = true
    private val success: Boolean = true
}
