/*
 * Gson reads one StyleSession from "session", which is null when the key is absent.
 */
package com.selbenex.responses.api

import com.selbenex.model.StyleSession
import com.google.gson.annotations.SerializedName

class StyleSessionApiResponse {
    @SerializedName("session")
    val session: StyleSession? = null
}
