/*
 * Gson target for one Look under "look", null when absent.
 */
package com.selbenex.responses.api

import com.selbenex.model.Look
import com.google.gson.annotations.SerializedName

class GetLookApiResponse {
    @SerializedName("look")
    val look: Look? = null
}
