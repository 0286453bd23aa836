/*
 * Rebuilds a deeplink.me uri as an https uri on styleapp.example by dropping the first path
 * segment and copying the query.
 */
package com.selbenex.common.routing

import android.net.Uri
import com.selbenex.common.interfaces.UrlConverter

/**
 * Converts from deeplink.me to web urls
 */
class DeeplinkConverter : UrlConverter {
    override fun convert(uri: Uri): Uri {
        val builder = Uri.Builder().scheme("https")
                .authority("styleapp.example")
        var i = 1
        while (i < uri.pathSegments.size) {
            builder.appendPath(uri.pathSegments[i])
            i++
        }
        if (uri.query != null) {
            // queryParameterNames lists each name once and getQueryParameter returns its first
            // value, so a repeated key keeps only its first value.
            uri.queryParameterNames.forEach { builder.appendQueryParameter(it, uri.getQueryParameter(it)) }
        }
        return builder.build()
    }
}
