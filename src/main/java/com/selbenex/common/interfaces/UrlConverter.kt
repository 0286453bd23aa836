/*
 * Maps one Android Uri to another Uri through a single method.
 */
package com.selbenex.common.interfaces

import android.net.Uri

interface UrlConverter {
    fun convert(uri: Uri): Uri
}
