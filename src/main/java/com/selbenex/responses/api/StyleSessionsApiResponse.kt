/*
 * Gson reads the "sessions" array into a list of StyleSession, which is null if missing.
 */
package com.selbenex.responses.api

import com.selbenex.model.StyleSession
import com.google.gson.annotations.SerializedName

class StyleSessionsApiResponse {
    @SerializedName("sessions")
    val sessions: List<StyleSession>? = null
}
