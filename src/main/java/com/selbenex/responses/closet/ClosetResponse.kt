/*
 * Wraps garment elements as a Streameable response; id is optional and private, while success
 * stays publicly readable.
 */
package com.selbenex.responses.closet

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Garment
import com.belnero.kor.usecases.components.Response

class ClosetResponse(
    private val id: String = "",
    override val elements: List<Garment>,
    override val fromNetwork: Boolean = true,
    val success: Boolean = true
) : Streameable<Garment>, Response
