/*
 * Reads a product search response and collects the large-image URLs of every returned item,
 * returning them in an ImageListResponse. The path runs from ItemSearchResponse.Items.Item: that
 * value may be an array, handled by analyzeResultsArray, or a single object, handed straight to
 * processElement. processElement combines the item's own LargeImage URL with the LargeImage URL of
 * each entry in its ImageSets. processItemImage reads one LargeImage. Missing nodes become empty
 * lists instead of errors.
 */
package com.selbenex.data.deserializers

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption
import com.selbenex.common.tryCatch
import com.selbenex.responses.api.ImageListResponse
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class AmazonResponseDeserializer : JsonDeserializer<ImageListResponse> {
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ImageListResponse {
    val jsonObject: JsonObject = json
        .asJsonObject
        .getAsJsonObject("ItemSearchResponse")
        .getAsJsonObject("Items")
    val adTypes: List<String> = jsonObject
        .get("Item")
        .toOption()
        .map({
          // "Item" is either an array of items or a single item object
          Either.tryCatch {
            jsonObject
                .getAsJsonArray("Item")
          }
              .map({ analyzeResultsArray(it) })
              .getOrElse {
                // Reached when reading Item as an array does not succeed, so the same value is
                // read as one item object.
                val jsonArray = jsonObject
                    .getAsJsonObject("Item")
                processElement(jsonArray)
              }
        })
        .getOrElse {
          // No Item key at all, for example a search with zero results, gives an empty list, so
          // hasAds ends up false.
          emptyList<String>()
        }
    val hasAds = adTypes.isNotEmpty()
    // The second argument is always true here, whatever the input. The third is true only when at
    // least one URL was found.
    return ImageListResponse(adTypes, true, hasAds)
  }

  /**
   * Joins the per-item URL lists in item order. Duplicates are only removed within one item, so
   * the same URL on two items appears twice.
   */
  fun analyzeResultsArray(jsonArray: JsonArray): List<String> {
    return jsonArray.map {
      val adJsonObject = it.asJsonObject
      processElement(adJsonObject)
    }.fold(mutableListOf<String>(), { accumulator, list ->
      accumulator.addAll(list)
      accumulator
    })
  }

  fun processElement(jsonObject: JsonObject): List<String> {
    // toMutableSet keeps insertion order, so the item's own image comes first. Example: LargeImage
    // a with image sets a and b gives [a, b].
    val result = processItemImage(jsonObject).toMutableSet()
    result.addAll(
        jsonObject
            .getAsJsonObject("ImageSets")
            .toOption()
            .map {
              val imageSetArray = it.getAsJsonArray("ImageSet")
              val imageSetItems = imageSetArray.map {
                val imageSetJsonObject = it.asJsonObject
                processItemImage(imageSetJsonObject)
              }
              imageSetItems.flatten()
            }
            .getOrElse {
              emptyList()
            }
    )
    return result.toList()
  }

  private fun processItemImage(jsonObject: JsonObject): List<String> {
    // A missing LargeImage yields an empty list. Once LargeImage is present, a URL value is
    // expected.
    return jsonObject
        .getAsJsonObject("LargeImage")
        .toOption()
        .map { it.asJsonObject }
        .map { it.get("URL").asString }
        .map { listOf<String>(it) }
        .getOrElse { emptyList() }
  }
}
