/*
 * Combination edit body with album and id; only ids has a JSON name, "combination".
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class EditCombinationBody internal constructor(
    val albumId: String,
    val id: String,
    @SerializedName("combination") private val ids: List<String>
)
