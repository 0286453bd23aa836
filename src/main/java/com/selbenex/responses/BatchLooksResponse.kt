/*
 * Carries lists of looks grouped under string keys, reported as network data with success fixed
 * true.
 */
package com.selbenex.responses

import com.selbenex.model.Look
import com.belnero.kor.usecases.components.Response

class BatchLooksResponse(val looks: Map<String, List<Look>>) : Response {
    override val fromNetwork = true
    private val success = true
}
