/*
 * Builds a RelatedGarmentsApiResponse from either of two JSON shapes: a "recreations" array of
 * category/garments objects, or a flat object whose keys are categories. Both shapes produce a map
 * from category to garments, and each garment is deserialized through the context. An optional
 * "hashtags" array is read separately in either case.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.Garment
import com.selbenex.responses.api.RelatedGarmentsApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RelatedGarmentsApiResponseDeserializer : JsonDeserializer<RelatedGarmentsApiResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RelatedGarmentsApiResponse {
        val jsonObject = json.asJsonObject

        val garmentsMap = mutableMapOf<String, List<Garment>>()

        // The presence of "recreations" selects the shape; when it is present, any other top-level
        // keys except "hashtags" are ignored.
        if (jsonObject.has("recreations")) {
            val recreationsJsonArray = jsonObject.get("recreations").asJsonArray
            for (element in recreationsJsonArray) {
                val category = element.asJsonObject.get("category").asString
                val garments = element.asJsonObject.get("garments").asJsonArray.map {
                    context.deserialize<Garment>(it, Garment::class.java)
                }
                // If a category repeats, the later entry replaces the earlier one.
                garmentsMap[category] = garments
            }
        }
        else {
            // Every top-level entry other than "hashtags" is read as a garment array here.
            for ((category, element) in jsonObject.entrySet()) {
                if (category == "hashtags") continue
                val garments = element.asJsonArray.map {
                    context.deserialize<Garment>(it, Garment::class.java)
                }
                garmentsMap[category] = garments
            }
        }

        // A missing "hashtags" key yields an empty list, so the response never receives a missing
        // hashtag list from this path.
        val hashtags = if (jsonObject.has("hashtags")) {
            context.deserialize<List<String>>(
                jsonObject.get("hashtags"),
                object : TypeToken<List<String>>() {}.type
            )
        } else {
            listOf<String>()
        }

        return RelatedGarmentsApiResponse(garmentsMap, hashtags)
    }
}
