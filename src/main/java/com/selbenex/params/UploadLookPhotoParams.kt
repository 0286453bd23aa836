/*
 * Pairs a look id with the photo's URI, which is kept as a plain string.
 */
package com.selbenex.params

class UploadLookPhotoParams(val id: String,
                            val uri: String) {
}
