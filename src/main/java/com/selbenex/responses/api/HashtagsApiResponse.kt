/*
 * Gson reads the "hashtags" key into a nullable list of Hashtag.
 */
package com.selbenex.responses.api

import com.selbenex.model.Hashtag
import com.google.gson.annotations.SerializedName

class HashtagsApiResponse {
    @SerializedName("hashtags")
    val hashtags: List<Hashtag>? = null
}
