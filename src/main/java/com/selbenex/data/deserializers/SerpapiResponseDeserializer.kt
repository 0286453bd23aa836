/*
 * Extracts the "original" image string from each entry of the "images_results" array, keeping the
 * array's order.
 */
package com.selbenex.data.deserializers

import com.selbenex.responses.api.SerpapiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SerpapiResponseDeserializer: JsonDeserializer<SerpapiResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SerpapiResponse {
        val imagesJson = json.asJsonObject.getAsJsonArray("images_results")
        // An entry without "original" throws a NullPointerException when asString is called.
        val images = imagesJson.map { it.asJsonObject["original"].asString }

        return SerpapiResponse(images)
    }
}
