/*
 * Wraps a single Hashtag that Gson reads from the "hashtag" key, always as network data.
 */
package com.selbenex.responses

import com.selbenex.model.Hashtag
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class HashtagResponse(@SerializedName("hashtag") val hashtag: Hashtag) : Response {
    override val fromNetwork: Boolean get() = true
}
