/*
 * Gson target that reads the "tips" key into a nullable list of Tip.
 */
package com.selbenex.responses.api

import com.selbenex.model.Tip
import com.google.gson.annotations.SerializedName

class TipsApiResponse {
    @SerializedName("tips")
    val tips: List<Tip>? = null
}
