package com.selbenex.common.routing

import android.net.Uri
import com.selbenex.common.interfaces.UrlConverter

/**
 * Converts app scheme uris to web urls
 */
class SelbenexConverter : UrlConverter {
    override fun convert(uri: Uri): Uri {
        val builder = Uri.Builder().scheme("https")
                .authority("styleapp.example").appendPath(uri.authority)

        uri.pathSegments.forEach { builder.appendPath(it) }
        if (uri.query != null) {
            uri.queryParameterNames.forEach { builder.appendQueryParameter(it, uri.getQueryParameter(it)) }
        }
        return builder.build()
    }
}
