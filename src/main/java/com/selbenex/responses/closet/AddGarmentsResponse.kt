/*
 * Wraps a list of garments as a Streameable response, with fromNetwork and success defaulting to
 * true.
 */
package com.selbenex.responses.closet

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Garment
import com.belnero.kor.usecases.components.Response

class AddGarmentsResponse(
    override val elements: List<Garment>,
    override val fromNetwork: Boolean = true,
    private val success: Boolean = true
) : Streameable<Garment>, Response
