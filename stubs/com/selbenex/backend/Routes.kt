/*
 * Stand-in for the app's backend (stubs/): the routes. Each maps a method and path of the
 * interfaces in com.selbenex.data.networking to a handler that reads and changes the Store.
 */
package com.selbenex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.selbenex.backend.Store.Companion.date
import com.selbenex.backend.Store.Companion.key
import com.selbenex.backend.Store.Companion.ref
import com.selbenex.backend.Store.Companion.s
import com.selbenex.backend.Store.Companion.strings
import com.selbenex.backend.Store.Companion.text
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Date
import javax.imageio.ImageIO

/** An answer other than success: the status and the error type the app reads from the body. */
class Failure(val status: Int, val type: String = "") : RuntimeException(type)

class Routes(private val store: Store, private val apiRoot: String, private val imagerRoot: String) {

    private val users get() = store.list("users")
    private val looks get() = store.list("looks")
    private val albums get() = store.list("albums")
    private val combinations get() = store.list("combinations")

    val api = listOf(
        // Accounts, installations, health
        Route("POST", "/token") { r -> login(r) },
        Route("POST", "/users") { r -> register(r.body) },
        Route("DELETE", "/fashionistas/{user}") { r ->
            val user = userOr404(r.p("user"))
            if (s(user, "token") == null || s(user, "token") !in listOf(r.q("token"), r.token)) fail(401)
            val name = s(user, "username")
            users.remove(user)
            looks.removeAll { ref(it, "author") == name }
            albums.removeAll { ref(it, "author") == name }
            noContent()
        },
        Route("POST", "/password/reset") { r ->
            if (users.none { s(it, "email").equals(r.q("email"), true) }) fail(404)
            store.add("password_resets", obj("email" to JsonPrimitive(r.q("email")), "created_at" to JsonPrimitive(date(Date()))))
            noContent()
        },
        Route("POST", "/connect/facebook") { r -> connect(r.me(), "facebook", s(r.body, "facebook_token")) },
        Route("POST", "/connect/instagram") { r -> connect(r.me(), "instagram", s(r.body, "facebook_token")) },
        Route("POST", "/connect/google") { r -> connect(r.me(), "google", r.q("google_authorization_code")) },
        Route("POST", "/installations") { r ->
            val id = r.q("installation_token") ?: fail(400)
            store.add("installations", installation(id, r))
            created("$apiRoot/installations/$id")
        },
        Route("POST", "/installations/{installation}") { r ->
            store.list("installations").removeAll { key(it) == r.p("installation") }
            store.add("installations", installation(r.p("installation"), r).apply { addProperty("user", s(r.me(), "username")) })
            noContent()
        },
        Route("DELETE", "/installations/{installation}") { r ->
            if (!store.list("installations").removeAll { key(it) == r.p("installation") }) fail(404)
            noContent()
        },
        Route("HEAD", "/health") { Reply(if (store.down) 503 else 200) },

        // Fashionistas
        Route("GET", "/fashionistas/{user}") { r -> Reply(200, store.userView(userOr404(r.p("user")), r.viewer)) },
        Route("HEAD", "/fashionistas/{user}") { r -> userOr404(r.p("user")); Reply(200) },
        Route("POST", "/fashionistas/{user}") { r -> editUser(mine(r, userOr404(r.p("user"))), r.body) },
        Route("POST", "/fashionistas/{user}/avatar") { r ->
            mine(r, userOr404(r.p("user"))).add("avatar", picture(r.body["photo"] ?: fail(400)))
            noContent()
        },
        Route("GET", "/fashionistas") { r ->
            fashionistas(r, users.sortedByDescending { u -> looks.count { ref(it, "author") == s(u, "username") && it.has("source") } })
        },
        Route("GET", "/fashionistas/recommended") { r ->
            val viewer = r.viewer
            fashionistas(r, users.filter { viewer == null || (it !== viewer && !store.follows(viewer, s(it, "username")!!)) }
                .sortedByDescending { u -> users.count { store.follows(it, s(u, "username")!!) } })
        },
        Route("GET", "/fashionistas/{user}/albums") { r ->
            val name = s(userOr404(r.p("user")), "username")
            Reply(200, obj("owner" to JsonPrimitive(name), "albums" to albumsOf(r, albums.filter { ref(it, "author") == name })))
        },
        Route("GET", "/fashionistas/{user}/followers") { r ->
            val name = s(userOr404(r.p("user")), "username")!!
            fashionistas(r, users.filter { store.follows(it, name) })
        },
        Route("GET", "/fashionistas/{user}/followings") { r ->
            fashionistas(r, strings(userOr404(r.p("user")), "following").mapNotNull { store.user(it) })
        },
        Route("GET", "/fashionistas/{user}/related/albums") { r ->
            val name = s(userOr404(r.p("user")), "username")
            val saves = looks.filter { ref(it, "author") == name && it.has("source") }
            val at = saves.indexOfFirst { key(it) == r.last && (r.q("last_album") == null || ref(it, "album") == r.q("last_album")) }
            activity(r, saves.drop(if (r.last == null) 0 else if (at < 0) saves.size else at + 1).take(r.limit))
        },
        Route("GET", "/fashionistas/{user}/albums_followed") { r ->
            val name = s(userOr404(r.p("user")), "username")
            Reply(200, obj("albums" to albumsOf(r, albums.filter { strings(it, "followers").contains(name) })))
        },
        Route("POST", "/{user}/follows") { r ->
            val me = r.me()
            val name = s(userOr404(r.p("user")), "username")!!
            if (!store.follows(me, name)) {
                list(me, "following").add(name)
                store.notify(name, "fashionista_followed", me)
            }
            noContent()
        },
        Route("DELETE", "/{user}/follows") { r -> list(r.me(), "following").remove(JsonPrimitive(s(userOr404(r.p("user")), "username"))); noContent() },
        Route("POST", "/{user}/post_notifications") { r ->
            val subscribers = list(userOr404(r.p("user")), "subscribers")
            val me = JsonPrimitive(s(r.me(), "username"))
            if (!subscribers.contains(me)) subscribers.add(me)
            noContent()
        },
        Route("DELETE", "/{user}/post_notifications") { r -> list(userOr404(r.p("user")), "subscribers").remove(JsonPrimitive(s(r.me(), "username"))); noContent() },
        Route("POST", "/user/phone_numbers") { r -> r.me().addProperty("phone", r.q("phone") ?: fail(400)); noContent() },
        Route("GET", "/{user}/garments/combinations") { r ->
            val name = s(userOr404(r.p("user")), "username")
            val found = if (r.q("type") == "ephemeral") suggestedEnsembles(name)
            else combinations.filter { ref(it, "owner") == name && (s(it, "type") ?: "persisted") == "persisted" }.map { store.ensembleView(it) }
            Reply(200, obj("combinations" to arr(r.page(found))))
        },

        // Looks
        Route("POST", "/looks") { r ->
            val look = store.add("looks", Store.copy(r.body, "hash").apply {
                addProperty("hash", store.newId("l"))
                addProperty("author", s(r.me(), "username"))
                addProperty("created_at", date(Date()))
                get("photo")?.let { add("photo", picture(it)) }
                getAsJsonArray("tags")?.forEach { tag -> if (s(tag.asJsonObject, "id") == null) tag.asJsonObject.addProperty("id", store.newId("t")) }
            })
            created("$apiRoot/${key(look)}")
        },
        Route("GET", "/looks/latest") { r -> Reply(200, obj("looks" to looksOf(r, store.uploads()))) },
        Route("GET", "/looks/popular") { r ->
            val found = store.uploads().filter { r.q("with_recreations") != "true" || (it.getAsJsonArray("tags")?.size() ?: 0) > 0 }
            Reply(200, obj("looks" to looksOf(r, found.sortedByDescending { store.savesOf(key(it)!!).size + (it["taps"]?.asInt ?: 0) })))
        },
        Route("GET", "/stream") { r ->
            val me = r.me()
            val followed = albums.filter { strings(it, "followers").contains(s(me, "username")) }.map { key(it) }
            Reply(200, looksOf(r, looks.filter { ref(it, "author") != s(me, "username") && (store.follows(me, ref(it, "author") ?: "") || ref(it, "album") in followed) }))
        },
        Route("GET", "/{look}") { r -> Reply(200, obj("look" to store.lookView(lookOr404(r.p("look")), r.viewer))) },
        Route("DELETE", "/{look}") { r ->
            val me = r.me()
            val album = r.q("from_album")
            val look = (if (album == null) store.look(r.p("look"))
            else looks.firstOrNull { (key(it) == r.p("look") || ref(it, "source") == r.p("look")) && ref(it, "album") == album }) ?: fail(404)
            mine(r, store.user(ref(look, "author")) ?: me)
            val view = store.lookView(look, me)
            looks.remove(look)
            Reply(200, obj("look" to view), mapOf("Location" to "$apiRoot/${key(look)}"))
        },
        Route("POST", "/{look}/tap") { r -> lookOr404(r.p("look")).apply { addProperty("taps", (get("taps")?.asInt ?: 0) + 1) }; noContent() },
        Route("POST", "/tags/{tag}/tap") { r ->
            val tag = looks.flatMap { it.getAsJsonArray("tags")?.map { t -> t.asJsonObject } ?: emptyList() }.firstOrNull { s(it, "id") == r.p("tag") } ?: fail(404)
            tag.addProperty("taps", (tag["taps"]?.asInt ?: 0) + 1)
            noContent()
        },
        Route("GET", "/{look}/albums") { r ->
            val me = s(r.me(), "username")
            Reply(200, obj("albums" to albumsOf(r, albumsWith(lookOr404(r.p("look"))).filter { ref(it, "author") == me })))
        },
        Route("GET", "/{look}/related/albums") { r ->
            val look = lookOr404(r.p("look"))
            Reply(200, obj("owner" to JsonPrimitive(ref(look, "author")), "albums" to albumsOf(r, albumsWith(look))))
        },
        Route("GET", "/{look}/related/looks") { r ->
            val look = lookOr404(r.p("look"))
            val tags = store.hashtagsOf(look)
            val related = store.uploads().filter { key(it) != key(look) && key(it) != ref(look, "source") }
                .map { it to store.hashtagsOf(it).intersect(tags).size }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
            val shown = r.page(related)
            Reply(200, obj("looks" to arr(shown.map { store.lookView(it, r.viewer) }),
                "hashtags" to JsonObject().apply { tags.forEach { tag -> add(tag, arr(shown.filter { store.hashtagsOf(it).contains(tag) }.map { JsonPrimitive(key(it)) })) } }))
        },
        Route("GET", "/{user}/looks") { r ->
            val name = s(userOr404(r.p("user")), "username")
            Reply(200, looksOf(r, store.uploads().filter { ref(it, "author") == name }))
        },
        Route("GET", "/{look}/related/garments") { r ->
            val look = lookOr404(r.p("look"))
            val closet = r.viewer?.let { closetOf(s(it, "username")) } ?: emptyList()
            val types = look.getAsJsonArray("tags")?.mapNotNull { it.asJsonObject.getAsJsonObject("clothing")?.let { type -> s(type, "id") } } ?: emptyList()
            val recreations = closet.filter { s(it.getAsJsonObject("garment_type"), "id") in types }.groupBy { categoryName(it) }
                .map { (category, garments) -> obj("category" to JsonPrimitive(category), "garments" to arr(garments.map { store.garmentView(it) })) }
            Reply(200, obj("recreations" to arr(recreations), "hashtags" to arr(store.hashtagsOf(look).map { JsonPrimitive(it) })))
        },
        Route("GET", "/{look}/related/garments/hashtags") { r ->
            val look = lookOr404(r.p("look"))
            val garments = look.getAsJsonArray("tags")?.mapNotNull { s(it.asJsonObject.getAsJsonObject("clothing"), "name") } ?: emptyList()
            Reply(200, obj("hashtags" to arr((store.hashtagsOf(look) + garments).distinct().map { JsonPrimitive(it) })))
        },

        // Albums
        Route("POST", "/albums") { r ->
            val album = store.add("albums", JsonObject().apply {
                addProperty("hash", store.newId("a"))
                add("name", r.body["name"]?.takeIf { it.isJsonPrimitive } ?: fail(400))
                addProperty("author", s(r.me(), "username"))
                addProperty("created_at", date(Date()))
                addProperty("suggested", r.q("suggested"))
            })
            created("$apiRoot/albums/${key(album)}")
        },
        Route("GET", "/albums/{id}") { r -> Reply(200, store.albumView(albumOr404(r.p("id")), r.viewer)) },
        Route("GET", "/albums/featured") { r -> Reply(200, obj("albums" to albumsOf(r, albums.filter { it["featured"]?.asBoolean == true }))) },
        Route("GET", "/albums/latest") { r -> Reply(200, obj("albums" to albumsOf(r, albums))) },
        Route("GET", "/albums/search") { r ->
            Reply(200, obj("albums" to albumsOf(r, albums.filter { s(it, "name").orEmpty().contains(r.q("query") ?: "", true) })))
        },
        Route("POST", "/albums/{id}/edit") { r ->
            mineAlbum(r, r.p("id")).add("name", r.body["name"]?.takeIf { it.isJsonPrimitive } ?: fail(400))
            noContent()
        },
        Route("DELETE", "/albums/{id}") { r ->
            val album = mineAlbum(r, r.p("id"))
            albums.remove(album)
            looks.removeAll { ref(it, "album") == key(album) }
            combinations.removeAll { ref(it, "album") == key(album) }
            Reply(200, obj("hashes" to arr(listOf(JsonPrimitive(key(album))))))
        },
        Route("POST", "/albums/{album}/follows") { r ->
            val album = albumOr404(r.p("album"))
            val me = r.me()
            val followers = list(album, "followers")
            if (!followers.contains(JsonPrimitive(s(me, "username")))) {
                followers.add(s(me, "username"))
                store.notify(ref(album, "author"), "album_followed", me, album = key(album))
            }
            noContent()
        },
        Route("DELETE", "/albums/{album}/follows") { r -> list(albumOr404(r.p("album")), "followers").remove(JsonPrimitive(s(r.me(), "username"))); noContent() },
        Route("GET", "/albums/{album}/followers") { r ->
            val followers = strings(albumOr404(r.p("album")), "followers").mapNotNull { store.user(it) }
            Reply(200, obj("followers" to arr(r.page(followers).map { store.userView(it, r.viewer) })))
        },
        Route("GET", "/albums/{id}/looks") { r -> Reply(200, looksOf(r, store.looksIn(key(albumOr404(r.p("id")))!!))) },
        Route("GET", "/albums/{id}/combinations") { r ->
            val hash = key(albumOr404(r.p("id")))
            Reply(200, arr(r.page(combinations.filter { ref(it, "album") == hash }).map { store.ensembleView(it) }))
        },
        Route("GET", "/albums/{album}/related/albums") { r ->
            val hash = key(albumOr404(r.p("album")))!!
            val saves = store.looksIn(hash).flatMap { store.savesOf(key(it)!!) }.filter { ref(it, "album") != hash }
            activity(r, Store.page(saves, r.last, r.limit) { ref(it, "album") })
        },
        Route("POST", "/albums/{id}") { r ->
            val album = mineAlbum(r, r.p("id"))
            when {
                r.body.has("look") -> saveLook(r.me(), album, lookOr404(s(r.body, "look")))
                r.body.has("combination") -> {
                    val combination = store.add("combinations", ensemble(r.me(), strings(r.body, "combination"), "persisted").apply { addProperty("album", key(album)) })
                    Reply(201, store.ensembleView(combination), mapOf("Location" to "$apiRoot/combinations/${key(combination)}"))
                }
                else -> fail(400)
            }
        },
        Route("GET", "/albums/{album}/suggestions") { r ->
            val tags = store.looksIn(key(albumOr404(r.p("album")))!!).flatMap { store.hashtagsOf(it) }
            val ranked = tags.distinct().sortedByDescending { tag -> tags.count { it == tag } }
            Reply(200, obj("hashtags" to arr(ranked.take(r.limit).map { store.hashtagView(it) })))
        },

        // Search and hashtags
        Route("GET", "/search") { r ->
            val query = r.q("query") ?: ""
            when (r.q("type")) {
                "fashionistas" -> fashionistas(r, users.filter { s(it, "username")!!.contains(query, true) || s(it, "name").orEmpty().contains(query, true) })
                "brands" -> Reply(200, obj("brands" to arr(store.list("brands").filter { s(it, "name").orEmpty().contains(query, true) }.take(r.limit))))
                "looks" -> Reply(200, obj("looks" to looksOf(r, store.uploads().filter { s(it, "caption").orEmpty().contains(query, true) || store.hashtagsOf(it).contains(query.lowercase()) })))
                else -> fail(400)
            }
        },
        Route("GET", "/hashtags") { r ->
            val query = r.q("query")?.lowercase()
            val terms = if (query == null) emptyList() else if (r.q("combinative") == "true") query.split("+") else listOf(query)
            // A term is a hashtag, or a category of hashtags (a discover family's, as Winter sends "e4").
            val wanted = terms.map { term -> listOf(term) + store.list("hashtags").filter { s(it, "category").equals(term, true) }.mapNotNull { s(it, "name")?.lowercase() } }
            Reply(200, obj("looks" to looksOf(r, store.uploads().filter { look -> store.hashtagsOf(look).let { tags -> wanted.all { names -> names.any { it in tags } } } })))
        },
        Route("GET", "/hashtags/search") { r -> hashtags(r, allHashtags().filter { it.contains(r.q("query") ?: "", true) }) },
        Route("GET", "/hashtags/suggestions") { r ->
            val query = r.q("query")?.lowercase() ?: ""
            val terms = query.split("+")
            val together = store.uploads().map { store.hashtagsOf(it) }.filter { it.containsAll(terms) }.flatten().filter { it !in terms }
            hashtags(r, (allHashtags().filter { it.contains(query) } + together).distinct())
        },
        Route("GET", "/hashtags/{id}") { r ->
            val tag = store.hashtagView(r.p("id"))
            if (tag["looks_count"].asInt == 0 && store.list("hashtags").none { key(it) == r.p("id") || s(it, "name").equals(r.p("id"), true) }) fail(404)
            Reply(200, obj("hashtag" to tag))
        },
        Route("GET", "/hashtags/{id}/related") { r ->
            val name = s(store.hashtagView(r.p("id")), "name")!!.lowercase()
            val together = store.uploads().map { store.hashtagsOf(it) }.filter { name in it }.flatten().filter { it != name }
            val ranked = r.page(together.distinct().sortedByDescending { tag -> together.count { it == tag } }) { it }
            Reply(200, obj("hashtags" to arr(ranked.map { obj("hashtag" to store.hashtagView(it)) })))
        },

        // Closet
        Route("GET", "/user/garments") { r -> Reply(200, arr(r.page(closetOf(s(r.me(), "username"))).map { store.garmentView(it) })) },
        Route("GET", "/garments/base") { r -> Reply(200, arr(r.page(store.list("catalog")).map { catalogView(it) })) },
        Route("GET", "/garments/base/categories/{id}") { r ->
            Reply(200, arr(r.page(store.list("catalog").filter { categoryOf(it.getAsJsonObject("garment")) == r.p("id") }).map { catalogView(it) }))
        },
        Route("GET", "/garments/categories") { r ->
            val closet = r.viewer?.let { closetOf(s(it, "username")) } ?: emptyList()
            Reply(200, arr(store.list("categories").map { c -> Store.copy(c).apply { addProperty("garments_count", closet.count { categoryOf(it) == key(c) }) } }))
        },
        Route("GET", "/garments/categories/{id}") { r ->
            val garments = store.list("catalog").mapNotNull { it.getAsJsonObject("garment") }.filter { categoryOf(it) == r.p("id") }
            Reply(200, arr(r.page(garments).map { store.garmentView(it) }))
        },
        Route("GET", "/garments/user/categories/{id}") { r ->
            Reply(200, arr(r.page(closetOf(s(r.me(), "username")).filter { categoryOf(it) == r.p("id") }).map { store.garmentView(it) }))
        },
        Route("GET", "/garments/{id}") { r -> Reply(200, store.garmentView(store.garment(r.p("id")) ?: fail(404))) },
        Route("GET", "/garments/{id}/related/garments") { r ->
            val garment = store.garment(r.p("id")) ?: fail(404)
            val together = combinations.filter { r.p("id") in strings(it, "garments") }.flatMap { strings(it, "garments") }.filter { it != r.p("id") }
            val related = together.distinct().mapNotNull { id -> store.garment(id)?.let { store.garmentView(it).apply { addProperty("frequency", together.count { it == id }) } } }
            Reply(200, obj("reference" to store.garmentView(garment), "related" to arr(related.groupBy { categoryOf(it) }.values.map { arr(it) })))
        },
        Route("GET", "/combinations/{id}") { r -> Reply(200, store.ensembleView(store.find("combinations", r.p("id")) ?: fail(404))) },
        Route("POST", "/garments/combinations") { r ->
            val wanted = strings(r.body, "garments")
            val found = combinations.filter { ref(it, "owner") == s(r.me(), "username") && strings(it, "garments").containsAll(wanted) }
            Reply(200, obj("combinations" to arr(r.page(found).map { store.ensembleView(it) })))
        },
        Route("POST", "/user/garments") { r -> addGarment(r.me(), r.body, r.headers["accept-language"]) },
        Route("POST", "/combinations/{id}") { r ->
            mineCombination(r, r.p("id")).add("garments", r.body["combination"]?.takeIf { it.isJsonArray } ?: fail(400))
            noContent()
        },
        Route("DELETE", "/combinations/{id}") { r -> combinations.remove(mineCombination(r, r.p("id"))); noContent() },
        Route("POST", "/user/garments/{id}") { r ->
            mineGarment(r, r.p("id")).apply { add("photo", picture(r.body["photo"] ?: fail(400))); addProperty("has_custom_photo", true) }
            noContent()
        },
        Route("DELETE", "/user/garments/{id}") { r -> store.list("garments").remove(mineGarment(r, r.p("id"))); noContent() },
        Route("GET", "/beta/{user}/we/photo") { r ->
            val photo = r.q("photo") ?: fail(400)
            val garment = (closetOf(s(userOr404(r.p("user")), "username")) + store.list("catalog").mapNotNull { it.getAsJsonObject("garment") })
                .firstOrNull { s(it, "photo").let { p -> !p.isNullOrEmpty() && (photo == p || photo.endsWith("/$p")) } } ?: fail(404)
            val descriptors = listOf("colors", "prints", "fabrics").flatMap { strings(garment, it) }.map { store.hashtagView(it) }
            val ensembles = combinations.filter { key(garment) in strings(it, "garments") }.map { store.ensembleView(it) }
            Reply(200, obj("descriptors" to arr(descriptors), "garment" to store.garmentView(garment), "combinations" to arr(ensembles)))
        },

        // Calendar
        Route("GET", "/calendar/{year}/{month}") { r ->
            val me = r.me()
            val month = "%04d-%02d".format(r.p("year").toInt(), r.p("month").toInt())
            val days = sortedMapOf<String, JsonArray>()
            store.list("calendar").filter { ref(it, "user") == s(me, "username") && s(it, "date").orEmpty().startsWith(month) }.forEach { entry ->
                store.find("combinations", s(entry, "combination"))?.let { days.getOrPut(s(entry, "date")!!) { JsonArray() }.add(obj("type" to JsonPrimitive("combination"), "data" to store.ensembleView(it))) }
            }
            store.uploads().filter { ref(it, "author") == s(me, "username") && s(it, "created_at").orEmpty().startsWith(month) }.forEach {
                days.getOrPut(s(it, "created_at")!!.take(10)) { JsonArray() }.add(obj("type" to JsonPrimitive("look"), "data" to store.lookView(it, me)))
            }
            Reply(200, JsonObject().apply { days.forEach { (day, events) -> add(day, events) } })
        },
        Route("POST", "/calendar/{year}/{month}/{day}") { r ->
            val me = r.me()
            val combination = store.add("combinations", ensemble(me, strings(r.body, "combination"), "calendar"))
            store.add("calendar", obj("id" to JsonPrimitive(store.newId("c")), "user" to me["username"],
                "date" to JsonPrimitive("%04d-%02d-%02d".format(r.p("year").toInt(), r.p("month").toInt(), r.p("day").toInt())), "combination" to combination["id"]))
            Reply(201, store.ensembleView(combination))
        },

        // Notifications, shops, products, tips
        Route("GET", "/notifications") { r ->
            val me = r.me()
            val mine = store.list("notifications").filter { ref(it, "to") == s(me, "username") }
            Reply(200, obj("notifications" to arr(r.page(mine).map { store.notificationView(it, me) }),
                "unread_count" to JsonPrimitive(mine.count { it["read"]?.asBoolean != true })))
        },
        Route("POST", "/notifications/read") { r ->
            val me = s(r.me(), "username")
            store.list("notifications").filter { ref(it, "to") == me }.forEach { it.addProperty("read", true) }
            Reply(200, JsonObject())
        },
        Route("GET", "/shops") { r -> Reply(200, obj("shops" to arr(r.page(store.list("shops"))))) },
        Route("GET", "/products") { r -> Reply(200, arr(r.page(store.list("products").filter { text(it).contains(r.q("query") ?: "", true) }))) },
        Route("GET", "/tips") { r -> Reply(200, obj("tips" to arr(r.page(store.list("tips"))))) },

        // Style sessions and purchases
        Route("GET", "/advice") { r ->
            val me = s(r.me(), "username")
            val sessions = store.list("sessions").filter { ref(it, "fashionista") == me || ref(it, "stylist") == me }
            Reply(200, obj("sessions" to arr(r.page(sessions).map { store.sessionView(it, r.viewer) })))
        },
        Route("GET", "/advice/availability") { r ->
            val me = s(r.me(), "username")
            val bought = store.list("purchases").filter { ref(it, "user") == me }.groupingBy { s(it, "product_id")!! }.eachCount()
            Reply(200, JsonObject().apply {
                bought.forEach { (sku, count) -> addProperty(sku, count - store.list("sessions").count { ref(it, "fashionista") == me && s(it, "product_id") == sku }) }
            })
        },
        Route("GET", "/advice/{id}") { r -> Reply(200, obj("session" to store.sessionView(sessionOr404(r, r.p("id")), r.viewer))) },
        Route("POST", "/advice") { r ->
            val me = r.me()
            val now = JsonPrimitive(date(Date()))
            val session = store.add("sessions", obj(
                "id" to JsonPrimitive(store.newId("s")), "product_id" to (r.body["product_id"] ?: fail(400)), "status" to JsonPrimitive("pending_answer"),
                "fashionista" to me["username"], "stylist" to (users.firstOrNull { it["stylist"]?.asBoolean == true }?.get("username") ?: JsonPrimitive("")),
                "created_at" to now, "updated_at" to now, "last_read_by_fashionista_at" to now, "email" to r.body["email"], "messages" to messages(me, r.body)))
            created("$apiRoot/advice/${key(session)}")
        },
        Route("POST", "/advice/{id}/messages") { r ->
            val session = sessionOr404(r, r.p("id"))
            session.getAsJsonArray("messages").addAll(messages(r.me(), r.body))
            session.addProperty("status", "pending_answer")
            session.addProperty("updated_at", date(Date()))
            noContent()
        },
        Route("POST", "/advice/{id}/close") { r -> sessionOr404(r, r.p("id")).addProperty("status", "closed"); noContent() },
        Route("POST", "/purchases") { r ->
            val me = r.me()
            val token = s(r.body, "purchase_token") ?: fail(400)
            if (store.list("purchases").any { s(it, "purchase_token") == token }) fail(409)
            store.add("purchases", obj("id" to JsonPrimitive(store.newId("p")), "user" to me["username"], "product_id" to (r.body["product_id"] ?: fail(400)),
                "purchase_token" to JsonPrimitive(token), "created_at" to JsonPrimitive(date(Date()))))
            me.addProperty("premium", true)
            noContent()
        },

        // The image search and fashion taste services the app also calls, for roots pointed here
        Route("GET", "/search.json") { r ->
            val query = r.q("q") ?: ""
            val found = store.uploads().filter { s(it, "caption").orEmpty().contains(query, true) || store.hashtagsOf(it).contains(query.lowercase()) }
            Reply(200, obj("images_results" to arr(found.map { obj("original" to (it["photo"] ?: JsonPrimitive(""))) })))
        },
        Route("POST", "/apiv0/oauth/token") { r ->
            val token = store.newId("ft")
            store.add("fashiontaste", obj("id" to JsonPrimitive(token), "grant_type" to (r.body["grant_type"] ?: fail(400))))
            Reply(200, obj("access_token" to JsonPrimitive(token)))
        },
        Route("POST", "/apiv0/shoppers") { r -> fashionTaste(r) },
        Route("POST", "/apiv0/events") { r -> fashionTaste(r) }
    )

    val imager = listOf(
        Route("POST", "/images") { r ->
            val (type, bytes) = r.parts()["binary"] ?: fail(400)
            // A part typed "images/*" (as the app sends) is named after what its bytes hold.
            val ext = type.substringAfter("/").replace("jpeg", "jpg").filter { it.isLetterOrDigit() }.ifEmpty {
                when {
                    bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "jpg"
                    bytes.size > 3 && String(bytes, 1, 3, Charsets.ISO_8859_1) == "PNG" -> "png"
                    else -> "bin"
                }
            }
            val id = store.newId("i") + "." + ext
            store.images[id] = type to bytes
            // Answered by its bare name ("i1.jpg"), which the app puts after its CDN prefix.
            created(id)
        },
        Route("GET", "/images/{id}") { r ->
            val (type, bytes) = store.images[r.p("id")] ?: fail(404)
            Reply(200, bytes = bytes, type = type)
        },
        // The sized URLs the app builds (Photos): "/unsafe/", its modifiers ("fit-in/84x84/", "100x200/"),
        // then the picture, served as stored.
        Route("GET", "/unsafe/{picture...}") { r ->
            val name = r.p("picture").substringAfterLast("/")
            val (type, bytes) = store.images[name] ?: ("image/png" to defaultAvatar).takeIf { name == DEFAULT_AVATAR } ?: fail(404)
            Reply(200, bytes = bytes, type = type)
        }
    )

    /** The avatar of users who have none: a plain grey picture, served beside the uploads. */
    private val defaultAvatar = ByteArrayOutputStream().also { out ->
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color.LIGHT_GRAY; fillRect(0, 0, 64, 64) } }, "png", out)
    }.toByteArray()

    init {
        store.defaultAvatar = "$imagerRoot/unsafe/images/$DEFAULT_AVATAR"
    }

    /**
     * A picture as the app sends it (an upload's Location, or its "images/NAME" tail), kept under
     * the imager URL that the app sizes by inserting modifiers after "unsafe/"; others stay as sent.
     */
    private fun picture(sent: JsonElement): JsonElement {
        val name = sent.takeIf { it.isJsonPrimitive }?.asString?.substringAfterLast("/") ?: return sent
        return if (store.images.containsKey(name)) JsonPrimitive("$imagerRoot/unsafe/images/$name") else sent
    }

    // Handlers too long to sit in the table

    private fun login(r: Request): Reply {
        val google = r.q("google_authorization_code")
        val facebook = r.q("facebook_token")
        val user = when {
            google != null -> users.firstOrNull { social(it, "google") == google } ?: fail(404)
            facebook != null -> users.firstOrNull { social(it, "facebook") == facebook } ?: fail(404)
            else -> {
                val login = s(r.body, "login")
                val user = users.firstOrNull { s(it, "username") == login || s(it, "email").equals(login, true) } ?: fail(404)
                if (s(user, "password") != s(r.body, "password")) fail(400, "InvalidPassword")
                user
            }
        }
        if (s(user, "token") == null) user.addProperty("token", store.newId("t"))
        return Reply(200, obj("token" to user["token"], "username" to user["username"]))
    }

    private fun register(body: JsonObject): Reply {
        val name = s(body, "username") ?: ""
        val email = s(body, "email") ?: ""
        if (!name.matches(Regex("\\w+"))) fail(400, "InvalidUsername")
        if (!email.contains("@")) fail(400, "InvalidEmail")
        if (store.user(name) != null) fail(409, "UsernameInUse")
        if (users.any { s(it, "email").equals(email, true) }) fail(409, "EmailInUse")
        store.add("users", JsonObject().apply {
            addProperty("id", store.newId("u"))
            addProperty("username", name)
            addProperty("name", name)
            addProperty("email", email)
            body["password"]?.let { add("password", it) }
            body["language"]?.let { add("language", it) }
            addProperty("signed_up_at", date(Date()))
            add("social", obj("google" to (body["google_authorization_code"] ?: JsonPrimitive("")), "facebook" to (body["facebook_token"] ?: JsonPrimitive(""))))
        })
        return created("$apiRoot/fashionistas/$name")
    }

    private fun editUser(user: JsonObject, body: JsonObject): Reply {
        for ((field, value) in body.entrySet()) {
            if (value.isJsonNull) continue
            when (field) {
                "username" -> if (value.asString != s(user, "username")) {
                    if (!value.asString.matches(Regex("\\w+"))) fail(400, "InvalidUsername")
                    if (store.user(value.asString) != null) fail(409, "UsernameInUse")
                    store.rename(s(user, "username")!!, value.asString)
                    user.add("username", value)
                }
                "blog_url", "blog_name" -> (user.getAsJsonObject("blog") ?: JsonObject().also { user.add("blog", it) }).add(field.removePrefix("blog_"), value)
                else -> user.add(field, value)
            }
        }
        return noContent()
    }

    private fun saveLook(me: JsonObject, album: JsonObject, source: JsonObject): Reply {
        val root = store.look(ref(source, "root")) ?: source
        val look = store.add("looks", Store.copy(source, "taps").apply {
            addProperty("hash", store.newId("l"))
            addProperty("author", s(me, "username"))
            addProperty("album", key(album))
            addProperty("created_at", date(Date()))
            addProperty("root", key(root))
            add("source", obj("hash" to JsonPrimitive(key(source)), "author" to (source["author"] ?: JsonPrimitive("")), "album" to (source["album"] ?: JsonPrimitive(""))))
        })
        store.notify(ref(source, "author"), "look_saved", me, look = key(source), album = key(album))
        val rootAuthor = store.user(ref(root, "author"))
        return Reply(201, obj("root" to obj(
            "discoverable" to (root["discoverable"] ?: JsonPrimitive(true)),
            "created_at" to root["created_at"],
            "author" to obj("status" to (rootAuthor?.get("status") ?: JsonPrimitive("none"))))),
            mapOf("Location" to "$apiRoot/${key(look)}"))
    }

    private fun addGarment(me: JsonObject, body: JsonObject, language: String?): Reply {
        val base = store.garment(s(body, "base_garment"))
        val garment = store.add("garments", (base?.let { Store.copy(it) } ?: JsonObject()).apply {
            addProperty("id", store.newId("g"))
            addProperty("owner", s(me, "username"))
            if (body["name"]?.isJsonPrimitive == true) add("name", obj((language ?: "en").take(2).lowercase() to body["name"]))
            for (field in listOf("details", "colors", "fabrics", "prints", "photo", "garment_type", "brand", "base_garment")) body[field]?.let { if (!it.isJsonNull) add(field, if (field == "photo") picture(it) else it) }
            addProperty("is_user_created", base == null)
            addProperty("has_custom_photo", base == null || s(body, "photo") != s(base, "photo"))
            addProperty("frequency", 0)
        })
        return created("$apiRoot/user/garments/${key(garment)}")
    }

    private fun ensemble(me: JsonObject, garments: List<String>, type: String) = obj(
        "id" to JsonPrimitive(store.newId("e")), "garments" to arr(garments.map { JsonPrimitive(it) }), "owner" to me["username"],
        "type" to JsonPrimitive(type), "created_at" to JsonPrimitive(date(Date())))

    /**
     * Outfits made from a closet: the n-th garment of every category, while any category has one.
     * They were never saved, so their id is empty: the app opens them from their garments.
     */
    private fun suggestedEnsembles(user: String?): List<JsonObject> {
        val byCategory = closetOf(user).groupBy { categoryOf(it) }.values
        if (byCategory.size < 2) return emptyList()
        return (0 until byCategory.maxOf { it.size }).map { i ->
            val garments = byCategory.map { it[i % it.size] }
            obj("id" to JsonPrimitive(""), "garments" to arr(garments.map { store.garmentView(it) }))
        }
    }

    private fun messages(me: JsonObject, body: JsonObject) = arr((body.getAsJsonArray("messages") ?: JsonArray()).map { m ->
        obj("id" to JsonPrimitive(store.newId("m")), "text" to m.asJsonObject["text"], "fashionista" to (m.asJsonObject["fashionista"] ?: me["username"]),
            "photos" to (m.asJsonObject["photos"] ?: JsonArray()), "created_at" to JsonPrimitive(date(Date())))
    })

    private fun fashionTaste(r: Request): Reply {
        if (store.find("fashiontaste", r.token) == null) fail(401)
        store.add("fashiontaste_events", Store.copy(r.body).apply { addProperty("path", r.path.joinToString("/")) })
        return noContent()
    }

    private fun activity(r: Request, saves: List<JsonObject>) = Reply(200, obj("saves" to arr(saves.map { save ->
        obj("look" to store.lookView(save, r.viewer), "album" to (store.album(ref(save, "album"))?.let { store.albumView(it, r.viewer) } ?: JsonObject()))
    })))

    private fun installation(id: String, r: Request) = obj("id" to JsonPrimitive(id), "version" to JsonPrimitive(r.q("version") ?: ""), "platform" to JsonPrimitive(r.q("platform") ?: ""))

    private fun connect(me: JsonObject, network: String, value: String?): Reply {
        (me.getAsJsonObject("social") ?: JsonObject().also { me.add("social", it) }).addProperty(network, value ?: fail(400))
        return noContent()
    }

    // Lists as the app reads them, paged by the last key it saw

    private fun <T> Request.page(items: List<T>, key: (T) -> String?) = Store.page(items, last, limit, key)
    private fun Request.page(items: List<JsonObject>) = page(items) { key(it) }

    private fun fashionistas(r: Request, found: List<JsonObject>) = Reply(200, obj("fashionistas" to arr(r.page(found).map { store.userView(it, r.viewer) })))
    private fun albumsOf(r: Request, found: List<JsonObject>) = arr(r.page(found).map { store.albumView(it, r.viewer) })
    private fun looksOf(r: Request, found: List<JsonObject>) = arr(r.page(found).map { store.lookView(it, r.viewer) })
    private fun hashtags(r: Request, names: List<String>) =
        Reply(200, obj("hashtags" to arr(r.page(names.sortedByDescending { n -> looks.count { n in store.hashtagsOf(it) } }) { it }.map { store.hashtagView(it) })))

    private fun catalogView(c: JsonObject) = Store.copy(c).apply { c.getAsJsonObject("garment")?.let { add("garment", store.garmentView(it)) } }
    private fun closetOf(user: String?) = store.list("garments").filter { ref(it, "owner") == user }
    private fun categoryOf(g: JsonObject?) = s(g?.getAsJsonObject("garment_type"), "category_id")
    private fun categoryName(g: JsonObject) = store.find("categories", categoryOf(g))?.let { c -> c.getAsJsonObject("name")?.let { s(it, "en") } ?: s(c, "name") } ?: categoryOf(g) ?: "uncategorized"
    private fun allHashtags() = (store.list("hashtags").mapNotNull { s(it, "name")?.lowercase() } + looks.flatMap { store.hashtagsOf(it) }).distinct()
    private fun albumsWith(look: JsonObject): List<JsonObject> {
        val copies = looks.filter { key(it) == key(look) || ref(it, "source") == key(look) || ref(it, "root") == key(look) }.map { ref(it, "album") }
        return albums.filter { key(it) in copies }
    }

    // Lookups that end the request when the thing is missing or someone else's

    private val Request.viewer get() = token?.let { t -> users.firstOrNull { s(it, "token") == t } }
    private fun Request.me() = viewer ?: fail(401)
    private fun mine(r: Request, owned: JsonObject) = owned.also { if (it !== r.me()) fail(403) }
    private fun userOr404(ref: String?) = store.user(ref) ?: fail(404)
    private fun lookOr404(hash: String?) = store.look(hash) ?: fail(404)
    private fun albumOr404(hash: String?) = store.album(hash) ?: fail(404)
    private fun mineAlbum(r: Request, hash: String) = albumOr404(hash).also { if (ref(it, "author") != s(r.me(), "username")) fail(403) }
    private fun mineGarment(r: Request, id: String) = (store.find("garments", id) ?: fail(404)).also { if (ref(it, "owner") != s(r.me(), "username")) fail(403) }
    private fun mineCombination(r: Request, id: String) = (store.find("combinations", id) ?: fail(404)).also { if (ref(it, "owner") != s(r.me(), "username")) fail(403) }
    private fun sessionOr404(r: Request, id: String) = (store.find("sessions", id) ?: fail(404)).also {
        if (s(r.me(), "username") !in listOf(ref(it, "fashionista"), ref(it, "stylist"))) fail(404)
    }
    private fun social(user: JsonObject, network: String) = s(user.getAsJsonObject("social"), network)?.takeIf { it.isNotEmpty() }
    private fun list(o: JsonObject, field: String): JsonArray = o.getAsJsonArray(field) ?: JsonArray().also { o.add(field, it) }

    companion object {
        /** The name the imager serves the default avatar under. */
        const val DEFAULT_AVATAR = "avatar.png"

        fun fail(status: Int, type: String = ""): Nothing = throw Failure(status, type)
        fun noContent() = Reply(204)
        fun created(location: String) = Reply(201, headers = mapOf("Location" to location))
        fun obj(vararg pairs: Pair<String, JsonElement?>) = JsonObject().apply { pairs.forEach { add(it.first, it.second) } }
        fun arr(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

        /** Runs the route that matches with the most fixed segments; unknown routes answer 404. */
        fun dispatch(table: List<Route>, request: Request): Reply {
            val (route, params) = table.mapNotNull { route -> route.match(request)?.let { route to it } }.maxByOrNull { it.first.literals }
                ?: return Reply(404, obj("error" to obj("type" to JsonPrimitive("NotFound"), "context" to JsonPrimitive(request.path.joinToString("/")))))
            request.params = params
            return try {
                route.handler(request)
            } catch (failure: Failure) {
                Reply(failure.status, obj("error" to obj("type" to JsonPrimitive(failure.type), "context" to JsonPrimitive(request.path.joinToString("/")))))
            }
        }
    }
}
