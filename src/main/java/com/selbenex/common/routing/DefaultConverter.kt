package com.selbenex.common.routing

import android.net.Uri
import com.selbenex.common.interfaces.UrlConverter

/**
 * Default Converter, stripping the "share" path
 */

internal class DefaultConverter : UrlConverter {
    override fun convert(uri: Uri): Uri {
        // Removes every "/share" substring anywhere in the string, not just one segment.
        return Uri.parse(uri.toString().replace("/share", ""))
    }
}
