/*
 * Declares a download from a URI string to a local File, which may throw ExecutionException or
 * InterruptedException.
 */
package com.selbenex.common.interfaces

import java.io.File
import java.util.concurrent.ExecutionException

interface ImageDownloader {
    @Throws(ExecutionException::class, InterruptedException::class)
    fun download(uri: String): File
}
