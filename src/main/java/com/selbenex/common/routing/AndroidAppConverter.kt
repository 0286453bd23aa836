/*
 * Rebuilds an android-app uri as an https uri on styleapp.example, keeping the path after its
 * first two segments and every query parameter name.
 */
package com.selbenex.common.routing

import android.net.Uri
import com.selbenex.common.interfaces.UrlConverter

/**
 * Converts android-app urls to web urls
 */
class AndroidAppConverter : UrlConverter {
    override fun convert(uri: Uri): Uri {
        val builder = Uri.Builder().scheme("https").authority("styleapp.example")
        var i = 2
        while (i < uri.pathSegments.size) {
            builder.appendPath(uri.pathSegments[i])
            i++
        }
        if (uri.query != null) {
            uri.queryParameterNames.forEach { builder.appendQueryParameter(it, uri.getQueryParameter(it)) }
        }
        return builder.build()

    }
}
