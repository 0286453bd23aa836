/*
 * Holds hashtag search results that Gson maps from JSON keys, with mutable completed and
 * suggestion lists. A secondary constructor builds an instance locally without a match.
 */
package com.selbenex.responses

import arrow.core.toOption
import com.selbenex.model.Hashtag
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class HashtagsResponse(@SerializedName("complete") val completedHashtags: MutableList<Hashtag>,
                       @SerializedName("suggestions") val suggestions: MutableList<Hashtag>,
                       @SerializedName("match") private val match: Hashtag?,
                       @SerializedName("term") val term: String,
                       @SerializedName("match_is_a_hashtag")val isHashtag: Boolean) : Response {

    /**
     * Copies both lists into mutable ones, sets match to null and sets isHashtag to false.
     */
    constructor(completedHashtags: List<Hashtag>,
                suggestions: List<Hashtag>,
                term: String) : this(completedHashtags.toMutableList(), suggestions.toMutableList(), null, term, false)

    override val fromNetwork = true

    private val success = true


    /**
     * A null match yields "0"; otherwise returns the match's id.
     */
    fun matchId(): String  = match.toOption().fold({ "0" }) { it.id }
}
