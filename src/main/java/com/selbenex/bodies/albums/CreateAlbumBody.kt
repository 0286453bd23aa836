/*
 * Request body carrying a new album's name, serialized as name.
 */
package com.selbenex.bodies.albums

import com.google.gson.annotations.SerializedName

class CreateAlbumBody(@SerializedName("name") private val name: String)
