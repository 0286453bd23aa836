/*
 * Request body that sends an avatar photo string under the "photo" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class UploadAvatarBody internal constructor(@SerializedName("photo") private val photo: String)
