/*
 * Holds hashtags that Gson maps from the "complete", "suggestions", "term" and "products" keys.
 * Only suggestions is public; the other fields stay private, and the products flag is read through
 * hasProducts(). Always reported as network data.
 */
package com.selbenex.responses

import com.selbenex.model.Hashtag
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class CorrelatedHashtagsResponse(@SerializedName("complete")
                                 private val completedHashtags: List<Hashtag>,
                                 @SerializedName("suggestions")
                                 val suggestions: List<Hashtag>,
                                 @SerializedName("term")
                                 private val term: String,
                                 @SerializedName("products")
                                 private val hasProducts: Boolean) : Response {

    /**
     * Gives read-only access to the private "products" flag.
     */
    fun hasProducts() = hasProducts

    override val fromNetwork: Boolean get() = true
}
