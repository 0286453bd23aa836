/*
 * Gson fills elements from "looks", and because it is lateinit, reading it when that key was
 * absent throws.
 */
package com.selbenex.responses.api

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Look
import com.google.gson.annotations.SerializedName

class LooksApiResponse : Streameable<Look> {
    @SerializedName("looks")
    override lateinit var elements: List<Look>
}
