/*
 * Holds one advice message read by Gson, mapping JSON keys such as text and created_at to
 * properties; the text may be null.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class AdviceMessage(@SerializedName("id") private val id: String,
                    @SerializedName("text") val message: String?,
                    @SerializedName("fashionista") val fashionista: Author,
                    @SerializedName("photos") val photos: List<String>,
                    @SerializedName("created_at") val timestamp: Date)
