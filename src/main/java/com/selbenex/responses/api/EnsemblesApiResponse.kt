/*
 * Gson reads the "combinations" list into elements, which stays null if absent.
 */
package com.selbenex.responses.api

import com.selbenex.model.Ensemble
import com.google.gson.annotations.SerializedName

class EnsemblesApiResponse {
    @SerializedName("combinations")
    val elements: List<Ensemble>? = null
}
