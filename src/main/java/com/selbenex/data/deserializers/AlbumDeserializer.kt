/*
 * A Gson deserializer that fills a MutableAlbum field by field from a JSON object and then calls
 * build. Optional keys fall back to defaults. The owner and the covers each accept two JSON
 * shapes, and the covers are read through processCovers or compatibilityCover.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.Album
import com.selbenex.model.Author
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAuthor
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class AlbumDeserializer : JsonDeserializer<Album> {

  override fun deserialize(json: JsonElement, typeOfT: Type,
                           context: JsonDeserializationContext): Album {
    val album = MutableAlbum()
    val parent = json.asJsonObject
    // A full author object is preferred. Otherwise an owner username string is turned into an
    // author built from just that username. With neither key the owner is null.
    album.owner = when {
      parent.has("author") -> context.deserialize<Author>(parent.get("author").asJsonObject, Author::class.java) as Author
      parent.has("owner") -> MutableAuthor().withUsername(parent.get("owner").asString).build()
      else -> null
    }
    album.name = parent.get("name").asString
    album.creation = context.deserialize<Date>(parent.get("created_at"), Date::class.java)
    // When hash is absent the shortcode value is used instead.
    album.hash = if (parent.has("hash")) parent.get("hash").asString else parent.get("shortcode").asString
    album.looksCount = parent.get("looks_count").asInt
    // If the follow key is missing, the album defaults to not followed.
    album.following = if (parent.has("is_following")) parent.get("is_following").asBoolean else false
    album.followers = if (parent.has("followers_count")) parent.get("followers_count").asLong else 0
    // latest_saves supplies several covers. Without it, the single photo string becomes a
    // one-element list.
    album.covers = if (parent.has("latest_saves")) {
      processCovers(parent.get("latest_saves").asJsonArray)
    } else {
      compatibilityCover(parent.get("photo").asString)
    }
    album.savesCount = if (parent.has("saves_count")) parent.get("saves_count").asLong else 0
    return album.build()
  }

  /**
   * Wraps a lone cover in a one-element list, so "x" gives [x].
   */
  internal fun compatibilityCover(cover: String): List<String> {
    val coverList = ArrayList<String>()
    coverList.add(cover)
    return coverList
  }

  /**
   * Each entry is taken either as a bare string or as an object whose photo field holds the
   * string.
   */
  internal fun processCovers(coverArray: JsonArray) = coverArray.map {
    if (it.isJsonPrimitive) {
      it.asString
    } else {
      it.asJsonObject.get("photo").asString
    }
  }
}
