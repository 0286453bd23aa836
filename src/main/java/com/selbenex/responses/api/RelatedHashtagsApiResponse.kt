/*
 * Gson target that reads "hashtags" as plain strings, null when absent.
 */
package com.selbenex.responses.api

import com.google.gson.annotations.SerializedName

class RelatedHashtagsApiResponse {
    @SerializedName("hashtags")
    val hashtags: List<String>? = null
}
