/*
 * Gson target for a "brands" list, null if the key is missing.
 */
package com.selbenex.responses.api

import com.selbenex.model.Brand
import com.google.gson.annotations.SerializedName

class BrandsApiResponse {
    @SerializedName("brands")
    val brands: List<Brand>? = null
}
