/*
 * Builds a LocalizedName from a flat JSON object of strings, storing each entry under its
 * lower-cased key. Null and empty-string values are skipped, so "EN": "" adds nothing.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.LocalizedName
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LocalizedNameDeserializer : JsonDeserializer<LocalizedName> {
  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalizedName {
    val obj = json.asJsonObject
    val localizedName = LocalizedName()
    if (!json.isJsonNull) {
      for ((key, value) in obj.entrySet()) {
        if (!value.isJsonNull && value.asString.isNotEmpty()) {
          localizedName.put(key.toLowerCase(), value.asString)
        }
      }
    }
    return localizedName
  }
}
