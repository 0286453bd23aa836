/*
 * Stand-in for the app's backend (stubs/): the in-memory store behind Routes. It holds JSON
 * objects by collection, starts empty or from a data file, and builds every answer from them.
 */
package com.selbenex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Collections hold objects newest first. References between objects are ids kept as strings:
 * users by username, looks and albums by hash, the rest by id. Views expand them for the app.
 */
class Store(dataFile: String? = null) {
    private val collections = mutableMapOf<String, MutableList<JsonObject>>()
    val images = mutableMapOf<String, Pair<String, ByteArray>>()
    /** HEAD /health answers 503 while true ("down" in the data file). */
    var down = false
    /** The avatar users who have none are shown with: a picture the imager serves (set by Routes). */
    var defaultAvatar = ""
    private var seq = 0

    init {
        if (dataFile != null) {
            val root = JsonParser.parseString(File(dataFile).readText()).asJsonObject
            for ((name, value) in root.entrySet()) {
                if (name == "down") down = value.asBoolean
                else list(name).addAll(value.asJsonArray.map { it.asJsonObject })
            }
            list("users").forEach { if (!it.has("id")) it.addProperty("id", newId("u")) }
            for (name in listOf("looks", "albums", "notifications", "sessions")) list(name).forEach { if (!it.has("created_at")) it.addProperty("created_at", date(Date())) }
        }
    }

    fun list(name: String): MutableList<JsonObject> = collections.getOrPut(name) { mutableListOf() }

    /** A fresh id, of word characters only (the app reads ids off the end of Location headers). */
    fun newId(prefix: String): String {
        var id: String
        do id = prefix + ++seq while (collections.values.any { items -> items.any { key(it) == id } } || images.containsKey(id))
        return id
    }

    fun add(name: String, obj: JsonObject): JsonObject = obj.also { list(name).add(0, it) }

    fun find(name: String, id: String?): JsonObject? = list(name).firstOrNull { key(it) == id }

    fun user(ref: String?): JsonObject? = list("users").firstOrNull { ref != null && (s(it, "username") == ref || s(it, "id") == ref) }
    fun look(hash: String?) = find("looks", hash)
    fun album(hash: String?) = find("albums", hash)
    fun garment(id: String?) = find("garments", id) ?: find("catalog", id)?.let { it.getAsJsonObject("garment") ?: it }

    fun looksIn(album: String) = list("looks").filter { ref(it, "album") == album }
    fun uploads() = list("looks").filter { !it.has("source") }
    fun savesOf(hash: String) = list("looks").filter { ref(it, "source") == hash }
    /** The upload a look's picture comes from: the root its save keeps, else the one its sources lead to. */
    fun rootOf(l: JsonObject): String? = ref(l, "root") ?: ref(l, "source")?.let { source -> look(source)?.let { rootOf(it) } ?: source } ?: key(l)
    /** Every save of a look's picture: of its upload, directly or through other saves. */
    fun picturesSaves(l: JsonObject) = rootOf(l).let { root -> list("looks").filter { it.has("source") && rootOf(it) == root } }
    fun follows(user: JsonObject, username: String) = strings(user, "following").contains(username)

    /** Renames a user everywhere a username stands for them. */
    fun rename(old: String, new: String) {
        for (obj in collections.values.flatten()) {
            for (field in listOf("author", "owner", "to", "fashionista", "stylist")) if (s(obj, field) == old) obj.addProperty(field, new)
            for (field in listOf("following", "followers", "subscribers")) {
                val array = obj.getAsJsonArray(field) ?: continue
                for (i in 0 until array.size()) if (array[i].asString == old) array.set(i, JsonPrimitive(new))
            }
        }
    }

    fun hashtagsOf(look: JsonObject): List<String> =
        ((look["hashtags"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { if (it.isJsonObject) s(it.asJsonObject, "name") ?: "" else it.asString } ?: emptyList()) + Regex("#(\\w+)").findAll(s(look, "caption") ?: "").map { it.groupValues[1] }).map { it.lowercase() }.distinct()

    // Views: what the app reads, with references expanded and counts computed.

    fun userView(u: JsonObject, viewer: JsonObject?): JsonObject = copy(u, "password", "token", "following", "subscribers").apply {
        val name = s(u, "username")!!
        if (s(u, "avatar").isNullOrEmpty()) addProperty("avatar", defaultAvatar)
        addProperty("followers_count", list("users").count { follows(it, name) })
        addProperty("followings_count", strings(u, "following").size)
        addProperty("is_following", viewer != null && follows(viewer, name))
        addProperty("is_subscribed_to_posts", viewer != null && strings(u, "subscribers").contains(s(viewer, "username")))
        addProperty("looks_count", uploads().count { ref(it, "author") == name })
        addProperty("albums_count", list("albums").count { ref(it, "author") == name })
        addProperty("saves_count", list("looks").count { ref(it, "author") == name && it.has("source") })
    }

    /** The user a reference names; a reference to no stored user stays as given, or as a bare username. */
    fun authorView(ref: JsonElement?, viewer: JsonObject?): JsonObject = user(refOf(ref))?.let { userView(it, viewer) }
        ?: ref?.takeIf { it.isJsonObject }?.asJsonObject
        ?: JsonObject().apply { refOf(ref)?.takeIf { it.isNotEmpty() }?.let { addProperty("username", it) } }

    fun albumView(a: JsonObject, viewer: JsonObject?): JsonObject = copy(a, "followers").apply {
        val hash = key(a)!!
        val looks = looksIn(hash)
        add("author", authorView(a["author"], viewer))
        addProperty("looks_count", looks.size)
        add("latest_saves", JsonArray().also { covers -> looks.take(4).forEach { covers.add(s(it, "photo") ?: "") } })
        addProperty("photo", looks.firstOrNull()?.let { s(it, "photo") } ?: s(a, "photo") ?: "")
        addProperty("followers_count", strings(a, "followers").size)
        addProperty("is_following", viewer != null && strings(a, "followers").contains(s(viewer, "username")))
        addProperty("saves_count", looks.sumOf { look -> savesOf(key(look)!!).count { ref(it, "album") != hash } })
        addProperty("ideas_count", list("combinations").count { ref(it, "album") == hash })
    }

    fun lookView(l: JsonObject, viewer: JsonObject?): JsonObject = copy(l, "album", "root").apply {
        add("author", authorView(l["author"], viewer))
        (album(ref(l, "album"))?.let { albumView(it, viewer) } ?: l["album"]?.takeIf { it.isJsonObject })?.let { add("album", it) }
        l.getAsJsonObject("source")?.let { source ->
            add("source", copy(source, "album").apply {
                if (!has("type")) addProperty("type", "save")
                add("author", authorView(source["author"], viewer))
            })
        }
        add("hashtags", JsonArray().also { out -> hashtagsOf(l).forEach { out.add(hashtagView(it)) } })
        // The saves of the look's picture, wherever in its chain of saves they were made.
        val saves = picturesSaves(l)
        addProperty("saves_count", saves.size)
        addProperty("saved", saves.count { viewer != null && ref(it, "author") == s(viewer, "username") })
        addProperty("is_root", !l.has("source"))
        addProperty("parent", ref(l, "source") ?: "")
    }

    fun hashtagView(name: String): JsonObject {
        val stored = list("hashtags").firstOrNull { s(it, "id") == name || s(it, "name").equals(name, true) }
        return copy(stored ?: JsonObject().apply { addProperty("id", name); addProperty("name", name) }).apply {
            val tag = s(this, "name")!!.lowercase()
            addProperty("looks_count", uploads().count { hashtagsOf(it).contains(tag) })
            if (!has("is_following")) addProperty("is_following", false)
        }
    }

    fun garmentView(g: JsonObject): JsonObject = copy(g, "owner").apply {
        for (field in listOf("colors", "prints", "fabrics", "details")) if (!has(field) || get(field).isJsonNull) add(field, JsonArray())
        if (!has("name") || get("name").isJsonNull) add("name", JsonObject())
        if (!has("photo")) addProperty("photo", "")
        if (!has("frequency")) addProperty("frequency", 0)
        if (!has("has_custom_photo")) addProperty("has_custom_photo", false)
        if (!has("is_user_created")) addProperty("is_user_created", false)
    }

    fun ensembleView(c: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", s(c, "id"))
        add("garments", JsonArray().also { out -> strings(c, "garments").mapNotNull { garment(it) }.forEach { out.add(garmentView(it)) } })
    }

    fun notificationView(n: JsonObject, viewer: JsonObject?): JsonObject = copy(n, "to", "read", "look", "album").apply {
        if (n.has("author")) add("author", authorView(n["author"], viewer))
        if (n.has("fashionista")) add("fashionista", authorView(n["fashionista"], viewer))
        look(ref(n, "look"))?.let { add("look", lookView(it, viewer)) }
        album(ref(n, "album"))?.let { add("album", albumView(it, viewer)) }
    }

    fun sessionView(session: JsonObject, viewer: JsonObject?): JsonObject = copy(session).apply {
        for (field in listOf("updated_at", "last_read_by_fashionista_at")) if (!has(field)) add(field, session["created_at"])
        add("fashionista", authorView(session["fashionista"], viewer))
        add("stylist", authorView(session["stylist"], viewer))
        add("messages", JsonArray().also { out ->
            session.getAsJsonArray("messages")?.forEach { m -> out.add(copy(m.asJsonObject).apply { add("fashionista", authorView(m.asJsonObject["fashionista"], viewer)) }) }
        })
    }

    fun notify(to: String?, event: String, from: JsonObject, look: String? = null, album: String? = null) {
        if (to == null || to == s(from, "username")) return
        add("notifications", JsonObject().apply {
            addProperty("id", newId("n")); addProperty("event", event); addProperty("created_at", date(Date()))
            addProperty("to", to); addProperty("read", false)
            addProperty("author", s(from, "username")); addProperty("fashionista", s(from, "username"))
            look?.let { addProperty("look", it) }; album?.let { addProperty("album", it) }
        })
    }

    companion object {
        private val DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /** Dates as the app's Gson reads them. */
        fun date(d: Date): String = synchronized(DATE) { DATE.format(d) }

        fun s(o: JsonObject?, k: String): String? = o?.get(k)?.takeIf { it.isJsonPrimitive }?.asString

        /** The id of an object: users by username, looks and albums by hash, others by id. */
        fun key(o: JsonObject): String? = s(o, "hash") ?: s(o, "username") ?: s(o, "id")

        /** A reference given either as an id string or as the object itself. */
        fun refOf(e: JsonElement?): String? = when {
            e == null || e.isJsonNull -> null
            e.isJsonObject -> key(e.asJsonObject)
            else -> e.asString
        }

        fun ref(o: JsonObject, k: String) = refOf(o[k])

        fun strings(o: JsonObject, k: String): List<String> =
            o.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { if (it.isJsonObject) key(it.asJsonObject) ?: "" else it.asString } ?: emptyList()

        fun copy(o: JsonObject, vararg hidden: String): JsonObject =
            o.deepCopy().apply { hidden.forEach { remove(it) } }

        /** The page after the element whose key is last (from the top when last is absent). */
        fun <T> page(items: List<T>, last: String?, limit: Int, key: (T) -> String?): List<T> {
            val start = if (last.isNullOrEmpty()) 0 else items.indexOfLast { key(it) == last }.let { if (it < 0) items.size else it + 1 }
            return items.drop(start).take(maxOf(limit, 0))
        }

        /** Every string value inside an element, for free-text queries. */
        fun text(e: JsonElement?): String = when {
            e == null || e.isJsonNull -> ""
            e.isJsonObject -> e.asJsonObject.entrySet().joinToString(" ") { text(it.value) }
            e.isJsonArray -> e.asJsonArray.joinToString(" ") { text(it) }
            else -> e.asString
        }
    }
}
