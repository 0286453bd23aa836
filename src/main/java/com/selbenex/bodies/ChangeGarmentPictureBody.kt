/*
 * Request body that sends one photo string under the "photo" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class ChangeGarmentPictureBody(@SerializedName("photo") private val photo: String)
