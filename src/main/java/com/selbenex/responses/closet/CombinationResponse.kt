/*
 * Wraps a single ensemble; fromNetwork and success are fixed to true rather than taken as
 * constructor arguments.
 */
package com.selbenex.responses.closet

import com.selbenex.model.Ensemble
import com.belnero.kor.usecases.components.Response

class CombinationResponse(
    val combination: Ensemble
) : Response {
    override val fromNetwork = true
    private val success = true
}
