/*
 * A LooksResponse built with an empty list and false, plus a hashtag map that Gson fills from
 * "hashtags".
 */
package com.selbenex.responses.api

import com.selbenex.responses.looks.LooksResponse
import com.google.gson.annotations.SerializedName

class RelatedLooksApiResponse
protected constructor() : LooksResponse(emptyList(), false) {
    @SerializedName("hashtags")
    private val hashtags: Map<String, List<String>>? = null
    // True only if some entry holds a non-empty list, so a null map, {} or {"a": []} all give
    // false, while {"a": ["x"]} gives true.
    val areQualityLooks: Boolean
        get() {
            val hashtags = hashtags
            if (hashtags != null && !hashtags.isEmpty()) {
                val list = mutableListOf<String>()
                for (entry in hashtags.entries) {
                    list.addAll(entry.value)
                }
                return list.isNotEmpty()
            }
            return false
        }

}
