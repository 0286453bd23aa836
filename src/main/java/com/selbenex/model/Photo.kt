/*
 * Wraps one photo string, read by Moshi from the JSON key photo.
 */
package com.selbenex.model

import com.squareup.moshi.Json

class Photo (
    @Json(name = "photo")
    private val photo: String
)
