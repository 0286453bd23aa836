package com.selbenex.params.images

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

open class UploadFilePhotoParams(file: File) : UploadPhotoParams() {
    override val body: RequestBody = RequestBody.create(MediaType.parse("images/*"), file)

    /**
     * The path form wraps the string in a File.
     */
    constructor(path: String) : this(File(path))

}
