/*
 * Exercises the Backend HTTP server end to end over OkHttp. Before each test it writes a JSON data
 * file and starts the server from it: users ana and bob, five looks of bob's, one hashtag and two
 * garments of bob's. Every request goes through call, which puts apiRoot or imagerRoot in front of
 * the path and sends ana's bearer token "ta" unless told otherwise; get reads the answer as JSON.
 * Tests chain their requests, taking ids from Location headers and passing them to later calls, so
 * each test relies on the server keeping what its earlier requests created.
 */
package com.selbenex.backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.selbenex.common.Photos
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.File

class BackendTest {
    private val client = OkHttpClient()
    private val json = MediaType.get("application/json")

    /**
     * Turns a string into a request body, typed as JSON by default; a null type sends it with no
     * content type.
     */
    private fun String.toRequestBody(type: MediaType? = json) = RequestBody.create(type, this)

    @Before
    fun start() {
        // The server loads this path when it starts, so the file must be fully written before
        // Backend.start below.
        val data = File.createTempFile("backend", ".json").apply { deleteOnExit() }
        // The five looks are l1 to l5, in the order the paging test expects, and all carry a
        // #summer caption, so the hashtag search counts five. bob has no password, so only ana can
        // log in with one.
        data.writeText("""{"users": [{"username": "ana", "password": "pw", "token": "ta"}, {"username": "bob", "token": "tb"}],
            "looks": [${(1..5).joinToString { """{"hash": "l$it", "author": "bob", "photo": "p$it.jpg", "caption": "#summer look $it"}""" }}],
            "hashtags": [{"id": "h1", "name": "summer", "category": "e2"}],
            "garments": [{"id": "g1", "owner": "bob", "garment_type": {"category_id": "1"}}, {"id": "g2", "owner": "bob", "garment_type": {"category_id": "2"}}]}""")
        Backend.start(data.path)
    }

    @After
    fun stop() = Backend.stop()

    /**
     * OkHttp rejects a POST without a body, so a POST gets an empty JSON body while other methods
     * send none. A null token leaves out the Authorization header, which is how the anonymous
     * requests are made.
     */
    private fun call(method: String, path: String, token: String? = "ta", body: RequestBody? = null, root: String = Backend.apiRoot) =
        client.newCall(Request.Builder().url(root + path).method(method, body ?: if (method == "POST") "".toRequestBody() else null)
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute()

    /**
     * use closes the response after the body is parsed; a response with no body fails here with a
     * null-pointer error.
     */
    private fun get(path: String, token: String? = "ta"): JsonElement = call("GET", path, token).use { JsonParser.parseString(it.body()!!.string()) }

    @Test
    fun startSetsTheRootsTheAppReads() {
        // Backend.start must publish both roots as system properties, so code that reads
        // selbenex.api and selbenex.imager reaches this server.
        assertEquals(Backend.apiRoot, System.getProperty("selbenex.api"))
        assertEquals(Backend.imagerRoot, System.getProperty("selbenex.imager"))
        // The log-in carries no bearer header; ana's password "pw" must return the token stored
        // for her, "ta".
        val login = call("POST", "/token", null, """{"login": "ana", "password": "pw", "grant_type": "password"}""".toRequestBody())
        assertEquals("ta", login.use { JsonParser.parseString(it.body()!!.string()).asJsonObject["token"].asString })
    }

    @Test
    fun aSavedLookAppearsInTheAlbum() {
        // The album id is the last path segment of the Location header.
        val album = call("POST", "/albums?suggested=0", body = """{"name": "Summer"}""".toRequestBody()).use { it.header("Location")!!.substringAfterLast("/") }
        // Saving l3 into the album makes a new look whose hash comes back in Location. The album
        // lists that copy, and the copy's source points back to l3.
        val saved = call("POST", "/albums/$album", body = """{"look": "l3"}""".toRequestBody()).use {
            assertEquals(201, it.code())
            it.header("Location")!!.substringAfterLast("/")
        }
        val looks = get("/albums/$album/looks?limit=20").asJsonArray
        assertEquals(listOf(saved), looks.map { it.asJsonObject["hash"].asString })
        assertEquals("l3", looks[0].asJsonObject["source"].asJsonObject["hash"].asString)
        assertEquals(1, get("/albums/$album").asJsonObject["looks_count"].asInt)
        // bob hears of his look saved in ana's album, and the picture counts the save on the look and its copy.
        val notification = get("/notifications?limit=5", "tb").asJsonObject["notifications"].asJsonArray[0].asJsonObject
        assertEquals("look_saved", notification["event"].asString)
        assertEquals(listOf("l3", album), listOf("look", "album").map { notification[it].asJsonObject["hash"].asString })
        // Both the original and its copy must report one save when each is read at /<hash>.
        assertEquals(listOf(1, 1), listOf("l3", saved).map { get("/$it").asJsonObject["look"].asJsonObject["saves_count"].asInt })
    }

    @Test
    fun aFamilysCategoryFindsItsHashtagsLooksAndSuggestedEnsemblesHaveNoId() {
        // Seasons → Summer sends its category id, e2, for the looks of the hashtags in it.
        assertEquals(5, get("/hashtags?query=e2&combinative=true&limit=20").asJsonObject["looks"].asJsonArray.size())
        // Never saved, so the app opens them from their garments rather than by an id nobody serves.
        val suggested = get("/bob/garments/combinations?type=ephemeral&limit=5").asJsonObject["combinations"].asJsonArray
        // bob's two garments must yield exactly one suggested ensemble, and its id must be the
        // empty string.
        assertEquals(listOf(""), suggested.map { it.asJsonObject["id"].asString })
    }

    @Test
    fun aDeletedGarmentIsGone() {
        // ana owns no garments before this, so the list must hold only the new id.
        val id = call("POST", "/user/garments", body = """{"name": "Shirt", "photo": "images/i1.jpg", "colors": ["blue"]}""".toRequestBody())
            .use { it.header("Location")!!.substringAfterLast("/") }
        assertEquals(listOf(id), get("/user/garments?limit=20").asJsonArray.map { it.asJsonObject["id"].asString })
        // The delete answers 204. Afterwards the list is empty and a direct read of the garment
        // answers 404.
        assertEquals(204, call("DELETE", "/user/garments/$id").use { it.code() })
        assertEquals(0, get("/user/garments?limit=20").asJsonArray.size())
        assertEquals(404, call("GET", "/garments/$id").use { it.code() })
    }

    @Test
    fun pagesFollowThePageParameters() {
        // Returns the hashes on one page of bob's looks for the given query string.
        fun page(query: String) = get("/bob/looks?$query").asJsonArray.map { it.asJsonObject["hash"].asString }
        assertEquals(listOf("l1", "l2"), page("limit=2"))
        // last is an exclusive cursor. With limit 2 the pages are l1 and l2, then l3 and l4, then
        // only l5.
        assertEquals(listOf("l3", "l4"), page("last=l2&limit=2"))
        assertEquals(listOf("l5"), page("last=l4&limit=2"))
        // A cursor naming no look gives an empty page, not the first page again and not an error.
        assertEquals(emptyList<String>(), page("last=gone&limit=2"))
    }

    @Test
    fun aFollowedUserIsInTheFollowList() {
        // ana, using the default token, follows bob.
        assertEquals(204, call("POST", "/bob/follows", body = "{}".toRequestBody()).use { it.code() })
        assertEquals("bob", get("/fashionistas/ana/followings").asJsonObject["fashionistas"].asJsonArray[0].asJsonObject["username"].asString)
        assertEquals(1, get("/fashionistas/bob").asJsonObject["followers_count"].asInt)
        // Once ana follows bob, her stream holds all five of his looks.
        assertEquals(5, get("/stream?limit=20").asJsonArray.size())
    }

    /**
     * Takes an absolute URL and sends no Authorization header.
     */
    private fun fetch(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }

    @Test
    fun anUploadedImageIsServedFromTheImagerRootAndAtTheSizesTheAppAsks() {
        // These bytes are not a valid JPEG. The assertions pass only if the imager returns them
        // byte for byte, both at the plain path and at the sized one.
        val bytes = byteArrayOf(1, 2, 3, 0, -1)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("binary", null, RequestBody.create(MediaType.get("image/jpeg"), bytes)).build()
        // The upload is answered by its bare name, as the app expects.
        val name = call("POST", "/images", body = body, root = Backend.imagerRoot).use { it.header("Location")!! }
        assertArrayEquals(bytes, fetch("${Backend.imagerRoot}/images/$name"))

        // A garment names its upload by the path's tail, as the app's body does; it is kept under the
        // imager's full URL, whose sized form (Photos) serves the picture.
        val garment = call("POST", "/user/garments", body = """{"name": "Shirt", "photo": "images/$name"}""".toRequestBody())
            .use { it.header("Location")!!.substringAfterLast("/") }
        val photo = get("/garments/$garment").asJsonObject["photo"].asString
        assertEquals("${Backend.imagerRoot}/unsafe/images/$name", photo)
        // The sized URL built by Photos.addModifiers must still return the uploaded bytes.
        assertArrayEquals(bytes, fetch(Photos.addModifiers(photo, "fit-in/84x84/")))

        // ana has no avatar: she gets the server's default one, served by the imager.
        val avatar = get("/fashionistas/ana").asJsonObject["avatar"].asString
        // The avatar must be an imager URL that returns a non-empty body.
        assertEquals(true, avatar.startsWith(Backend.imagerRoot) && fetch(avatar).isNotEmpty())
    }

    @Test
    fun unknownRoutesAndMissingSessionsAreRefused() {
        // An unknown route answers 404, a request without a token answers 401, and a wrong
        // password answers 400 with the error type InvalidPassword.
        assertEquals(404, call("GET", "/no/such/route/here").use { it.code() })
        assertEquals(401, call("GET", "/notifications?limit=5", token = null).use { it.code() })
        call("POST", "/token", null, """{"login": "ana", "password": "bad"}""".toRequestBody()).use {
            assertEquals(400, it.code())
            assertEquals("InvalidPassword", JsonParser.parseString(it.body()!!.string()).asJsonObject["error"].asJsonObject["type"].asString)
        }
    }
}
