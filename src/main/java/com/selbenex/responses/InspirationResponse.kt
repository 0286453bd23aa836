/*
 * Streams a list of looks together with a Mode and a clear flag, and takes its network origin from
 * the caller. hasToClear() exposes the flag, which defaults to false.
 */
package com.selbenex.responses

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Look
import com.belnero.kor.usecases.components.Response

class InspirationResponse(private val mode: Mode,
                           override val elements: List<Look>,
                           private val clear: Boolean = false,
                           override val fromNetwork: Boolean)
    : Streameable<Look>, Response {

    enum class Mode {
        POPULATING, FETCH, PAGINATE
    }

    fun hasToClear() = clear
}
