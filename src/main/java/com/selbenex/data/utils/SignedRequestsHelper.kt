/*
 * Builds a signed GET URL from a parameter map. sign adds the access key and a fresh UTC
 * timestamp, sorts and encodes the pairs, signs the canonical string and returns the full URL. The
 * Mac is keyed once in the constructor and reused by every sign call, because doFinal resets it
 * for the next call.
 */
package com.selbenex.data.utils

import android.util.Base64

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.SortedMap
import java.util.TimeZone
import java.util.TreeMap

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs product advertising requests: the parameters, with a timestamp, are sorted and encoded,
 * and the HMAC-SHA256 of "GET\n<endpoint>\n/onca/xml\n<query>" under the secret is appended as
 * Signature. Throws on creation when HmacSHA256 is unavailable.
 */
class SignedRequestsHelper(private val endpoint: String, private val accessKeyId: String, secret: String) {

    private val mac: Mac = Mac.getInstance(HMAC_SHA256).apply {
        init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), HMAC_SHA256))
    }

    fun sign(params: Map<String, String>): String {
        // TreeMap orders the keys by their natural String order, which gives the canonical query.
        // The two puts below overwrite any caller entry with the same key.
        val sorted: SortedMap<String, String> = TreeMap(params)
        sorted["AWSAccessKeyId"] = accessKeyId
        sorted["Timestamp"] = timestamp()
        val query = sorted.entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        val toSign = "GET\n$endpoint\n$REQUEST_URI\n$query"
        // NO_WRAP keeps the signature on one line. It then goes through encode, so '+', '/' and
        // '=' become percent escapes in the URL.
        val signature = Base64.encodeToString(mac.doFinal(toSign.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        return "https://$endpoint$REQUEST_URI?$query&Signature=${encode(signature)}"
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat is shared between calls. The
     * result has whole seconds in GMT with a literal Z.
     */
    private fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }.format(Date())

    /**
     * RFC 3986 encoding: spaces as %20, '*' encoded and '~' kept.
     */
    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")
            .replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")

    companion object {
        private const val HMAC_SHA256 = "HmacSHA256"
        private const val REQUEST_URI = "/onca/xml"
    }
}
