package com.selbenex.responses.looks

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Look
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

/**
 * Response object that streamable Look objects.

 * @param looks objects that are wrapped.
 */
open class LooksResponse(@SerializedName("looks")
                         val looks: List<Look>,
                         override val fromNetwork: Boolean) : Streameable<Look>, Response {
    /**
     * Always true; no constructor path reports failure.
     */
    private val success: Boolean = true
    /**
     * Same list as looks, so streaming and serialization see identical contents.
     */
    override val elements: List<Look> = looks
}
