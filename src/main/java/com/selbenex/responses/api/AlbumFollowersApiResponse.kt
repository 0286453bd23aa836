/*
 * Gson target for "followers", and followers() returns null when that key was absent.
 */
package com.selbenex.responses.api

import com.selbenex.model.Author
import com.google.gson.annotations.SerializedName

class AlbumFollowersApiResponse {
    @SerializedName("followers")
    private var followers: List<Author>? = null

    fun followers(): List<Author>? {
        return followers
    }
}
