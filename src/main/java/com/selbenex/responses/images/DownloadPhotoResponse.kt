package com.selbenex.responses.images

import com.belnero.kor.usecases.components.Response
import java.io.File

/**
 * This response is sent when a photo has been downloaded from the server.

 * @param photo photo object it corresponds to a photo.
 */
class DownloadPhotoResponse(val photo: File,
                            override val fromNetwork: Boolean = true,
                            private val success: Boolean = true) : Response
