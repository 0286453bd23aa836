/*
 * Event body mapping shopper, query, type and an optional photo to shopper_id, text, source and
 * photo.
 */
package com.selbenex.bodies.fashiontaste

import com.google.gson.annotations.SerializedName

class FashionTasteEventBody(
    @SerializedName("shopper_id") private val shopper: String,
    @SerializedName("text") val query: String,
    @SerializedName("source") val type: String,
    @SerializedName("photo") val photo: String?
)
