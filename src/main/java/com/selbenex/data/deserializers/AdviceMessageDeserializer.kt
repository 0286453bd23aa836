/*
 * A Gson deserializer that builds an AdviceMessage from a JSON object. It reads id, text and
 * photos directly and hands the author and date parsing to whatever adapters the context has
 * registered.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.AdviceMessage
import com.selbenex.model.Author
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class AdviceMessageDeserializer : JsonDeserializer<AdviceMessage> {

  override fun deserialize(json: JsonElement, typeOfT: Type,
                           context: JsonDeserializationContext): AdviceMessage = json.asJsonObject.run {
    val id = get("id").asString
    // A JSON null text becomes an empty string, so the message passed on is never null.
    val message = if (get("text").isJsonNull) "" else get("text").asString
    val author = context.deserialize<Author>(get("fashionista"), Author::class.java)
    // Photo entries may be plain strings or objects with a photo field, and both shapes yield the
    // string. For example, ["a", {"photo":"b"}] gives [a, b].
    val photos = get("photos").asJsonArray.map {
      if (it.isJsonPrimitive) {
        it.asString
      } else {
        it.asJsonObject.get("photo").asString
      }
    }
    val createdAt = context.deserialize<Date>(get("created_at"), Date::class.java)
    AdviceMessage(id, message, author, photos, createdAt)
  }
}
