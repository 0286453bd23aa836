/*
 * Reads the "hashtags" array and deserializes the object under each element's nested "hashtag" key
 * into a Hashtag.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.Hashtag
import com.selbenex.responses.api.RelatedHashtagApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class RelatedHashtagsApiResponseDeserializer: JsonDeserializer<RelatedHashtagApiResponse> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RelatedHashtagApiResponse {
        val hashtagsJson = json.asJsonObject.getAsJsonArray("hashtags")
        // Each array item is a wrapper object, and only its "hashtag" member is passed to the
        // context.
        val hashtags = hashtagsJson.map { context.deserialize<Hashtag>(it.asJsonObject["hashtag"], Hashtag::class.java) }

        return RelatedHashtagApiResponse(hashtags)
    }
}
