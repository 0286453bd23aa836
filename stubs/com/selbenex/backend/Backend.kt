/*
 * Stand-in for the app's backend (stubs/): the real api and imager servers can't be had, so this
 * serves the endpoints of data/networking from an in-memory Store on 127.0.0.1, on the JDK's own
 * HTTP server. Backend.start() brings it up and sets the roots RootModule reads.
 */
package com.selbenex.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object Backend {
    /** The properties RootModule reads for its @Named("api") and @Named("imager") roots. */
    const val API_PROPERTY = "selbenex.api"
    const val IMAGER_PROPERTY = "selbenex.imager"
    /** The image search and fashion taste roots, served here too (/search.json, /apiv0/...). */
    const val GOOGLE_PROPERTY = "selbenex.google"
    const val FASHION_TASTE_PROPERTY = "selbenex.fashiontaste"
    /** The CDN root a garment's changed picture is named under (ChangeGarmentPictureOnApi): the imager here. */
    const val CDN_PROPERTY = "selbenex.cdn"

    private var servers = emptyList<HttpServer>()
    lateinit var store: Store
        private set
    var apiRoot = ""
        private set
    var imagerRoot = ""
        private set

    /**
     * Starts a fresh stand-in, empty or loaded from dataFile (by default the file named by the
     * selbenex.backend.data property), on two free ports; returns the api port.
     */
    @JvmStatic
    @JvmOverloads
    fun start(dataFile: String? = System.getProperty("selbenex.backend.data")): Int {
        stop()
        store = Store(dataFile)
        val api = server()
        val imager = server()
        apiRoot = "http://127.0.0.1:${api.address.port}"
        imagerRoot = "http://127.0.0.1:${imager.address.port}"
        val routes = Routes(store, apiRoot, imagerRoot)
        api.createContext("/") { serve(it, routes.api) }
        imager.createContext("/") { serve(it, routes.imager) }
        servers = listOf(api, imager).onEach { it.start() }
        System.setProperty(API_PROPERTY, apiRoot)
        System.setProperty(IMAGER_PROPERTY, imagerRoot)
        System.setProperty(GOOGLE_PROPERTY, apiRoot)
        System.setProperty(FASHION_TASTE_PROPERTY, apiRoot)
        System.setProperty(CDN_PROPERTY, imagerRoot)
        return api.address.port
    }

    @JvmStatic
    fun stop() {
        servers.forEach { it.stop(0) }
        servers = emptyList()
    }

    /** Runs the stand-in on its own: `Backend [data.json]`, until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull() ?: System.getProperty("selbenex.backend.data"))
        println("$API_PROPERTY=$apiRoot")
        println("$IMAGER_PROPERTY=$imagerRoot")
    }

    private fun server() = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private fun serve(exchange: HttpExchange, table: List<Route>) {
        try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod,
                uri.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") },
                (uri.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                    val (k, v) = (it.split("=", limit = 2) + "")
                    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                },
                exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                exchange.requestBody.readBytes()
            )
            val reply = Routes.dispatch(table, request)
            exchange.responseHeaders.add("X-Server-Time", (System.currentTimeMillis() / 1000).toString())
            reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            val bytes = reply.bytes ?: reply.json?.let { gson.toJson(it).toByteArray() }
            exchange.responseHeaders.add("Content-Type", reply.type ?: "application/json; charset=utf-8")
            if (bytes == null || exchange.requestMethod == "HEAD") {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }
}

/** One request: path segments, decoded query, lower-cased headers, raw body. */
class Request(val method: String, val path: List<String>, val query: Map<String, String>, val headers: Map<String, String>, val bytes: ByteArray) {
    var params = emptyMap<String, String>()

    fun p(name: String) = params.getValue(name)
    fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() }
    val last get() = q("last")
    val limit get() = q("limit")?.toIntOrNull() ?: 20

    /** A JSON body, or form fields as a JSON object. */
    val body: JsonObject by lazy {
        val text = String(bytes)
        when {
            text.isBlank() -> JsonObject()
            headers["content-type"].orEmpty().startsWith("application/x-www-form-urlencoded") -> JsonObject().apply {
                text.split("&").map { it.split("=", limit = 2) + "" }.forEach { addProperty(URLDecoder.decode(it[0], "UTF-8"), URLDecoder.decode(it[1], "UTF-8")) }
            }
            else -> try {
                JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            } catch (e: JsonParseException) {
                throw Failure(400)
            }
        }
    }

    /** The session token: the last word of Authorization, or a token query parameter. */
    val token get() = headers["authorization"]?.trim()?.split(" ")?.last() ?: q("token")

    /** The parts of a multipart body, by name: content type and bytes. */
    fun parts(): Map<String, Pair<String, ByteArray>> {
        val boundary = ("--" + headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(bytes, Charsets.ISO_8859_1)
        return text.split(String(boundary, Charsets.ISO_8859_1)).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            name to (type to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }
}

class Reply(val status: Int, val json: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null, val type: String? = null)

/** A route's pattern: literal segments and {params}; a last "{name...}" takes the rest of the path. */
class Route(val method: String, pattern: String, val handler: (Request) -> Reply) {
    val segments = pattern.split("/").filter { it.isNotEmpty() }
    val literals = segments.count { !it.startsWith("{") }
    private val rest = segments.lastOrNull()?.endsWith("...}") == true

    fun match(request: Request): Map<String, String>? {
        if (request.method != method || (if (rest) request.path.size < segments.size else request.path.size != segments.size)) return null
        val params = mutableMapOf<String, String>()
        for ((segment, value) in segments.zip(request.path)) {
            if (segment.startsWith("{")) params[segment.trim('{', '}', '.')] = value
            else if (segment != value) return null
        }
        if (rest) params[segments.last().trim('{', '}', '.')] = request.path.drop(segments.size - 1).joinToString("/")
        return params
    }
}
