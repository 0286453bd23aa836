/*
 * Gson target for an "id" string and a "garments" list, each null when its key is missing.
 */
package com.selbenex.responses.api

import com.selbenex.model.Garment
import com.google.gson.annotations.SerializedName

class SaveEnsembleApiResponse {
    @SerializedName("garments")
    val garments: List<Garment>? = null

    @SerializedName("id")
    val id: String? = null
}
