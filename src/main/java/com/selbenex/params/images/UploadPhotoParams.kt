/*
 * Abstract base whose subclasses supply the OkHttp RequestBody; its companion object is empty.
 */
package com.selbenex.params.images

import okhttp3.RequestBody

abstract class UploadPhotoParams {
    abstract val body: RequestBody

    companion object

}
