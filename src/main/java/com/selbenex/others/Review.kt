/*
 * Gson-mapped review: the JSON key review fills text, and a missing stars value stays 0.
 */
package com.selbenex.others

import com.google.gson.annotations.SerializedName

class Review {
    @SerializedName("name")
    val name: String? = null
    @SerializedName("stars")
    val stars: Int = 0
    @SerializedName("review")
    val text: String? = null
}
