/*
 * Upload request body that, on construction, calls removeBrand on a MutableTag built from each tag
 * whose brand is invalid.
 */
package com.selbenex.bodies.upload

import com.selbenex.model.MutableTag
import com.selbenex.model.Tag
import com.google.gson.annotations.SerializedName

class UploadBody(
        @SerializedName("caption") private val caption: String?,
        @SerializedName("photo") private val photo: String,
        @SerializedName("url") private val url: String?,
        @SerializedName("tags") private val tags: List<Tag>?) {

    init {
        tags?.forEach {
            // Comparing to false skips tags with no brand, because a null brand makes this null
            // rather than false.
            if (it.brand?.isValid() == false) {
                MutableTag(it).removeBrand()
            }
        }
    }
}
