/*
 * Converts a JSON object of keyed arrays into a CalendarApiResponse map from each key to its
 * decoded events. The "type" field of each array element decides how it is decoded. Elements with
 * no type are decoded whole as an Ensemble. Elements typed "combination" have their "data" decoded
 * as an Ensemble. Any other type has its "data" decoded as a Look. Decoding goes through the Gson
 * context, so adapters registered for Ensemble and Look apply.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.CalendarEnsembleEvent
import com.selbenex.model.CalendarLookEvent
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.responses.api.CalendarApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CalendarApiResponseDeserializer : JsonDeserializer<CalendarApiResponse> {
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): CalendarApiResponse {
    // Keys whose array is empty are removed by the filter afterwards, so they never reach the
    // response.
    val calendarMap = json.asJsonObject
        .entrySet()
        .associate { entrySet ->
          val key = entrySet.key
          val value = entrySet.value
              .asJsonArray
              .map { jsonElement: JsonElement ->
                val objJsonObject = jsonElement.asJsonObject
                val typeJsonElement = objJsonObject.get("type")
                if (typeJsonElement == null) {
                  val ensemble: Ensemble = context.deserialize(objJsonObject, Ensemble::class.java)
                  CalendarEnsembleEvent(ensemble)
                } else if (typeJsonElement.asString == "combination") {
                  // Here the ensemble sits under "data", not at the top of the element as in the
                  // untyped case.
                  val ensemble: Ensemble = context.deserialize(objJsonObject.get("data").asJsonObject, Ensemble::class.java)
                  CalendarEnsembleEvent(ensemble)
                } else {
                  val look: Look = context.deserialize(objJsonObject.get("data").asJsonObject, Look::class.java)
                  CalendarLookEvent(look)
                }
              }
          key to value
        }
        .filter { it.value.isNotEmpty() }
    return CalendarApiResponse(calendarMap)
  }
}
