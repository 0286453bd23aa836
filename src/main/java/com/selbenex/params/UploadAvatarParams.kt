/*
 * Pairs a user id with the path string of the avatar to upload.
 */
package com.selbenex.params

class UploadAvatarParams(val userId: String,
                         val path: String) {
}
