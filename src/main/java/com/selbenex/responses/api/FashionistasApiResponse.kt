/*
 * Gson target that maps the "fashionistas" key to a list of User objects.
 */
package com.selbenex.responses.api

import com.selbenex.model.User
import com.google.gson.annotations.SerializedName

class FashionistasApiResponse {
    @SerializedName("fashionistas")
    val fashionistas: List<User>? = null
}
