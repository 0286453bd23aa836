/*
 * Builds a Trend by reading "id", "name" and "slug" as strings and passing them through a
 * MutableTrend builder.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.MutableTrend
import com.selbenex.model.Trend
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TrendDeserializer: JsonDeserializer<Trend> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Trend {
        val jsonObject = json.asJsonObject

        // Every key is read without a has check, so a missing one throws a NullPointerException
        // when asString is called.
        return MutableTrend()
            .withId(jsonObject["id"].asString)
            .withName(jsonObject["name"].asString)
            .withSlug(jsonObject["slug"].asString)
            .build()
    }
}
