/*
 * Holds the activities Gson reads from the "saves" key, always reported as network data.
 */
package com.selbenex.responses

import com.selbenex.model.Activity
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class ActivityResponse : Response {
    @SerializedName("saves")
    lateinit var activity: List<Activity>
        private set

    override val fromNetwork: Boolean
        get() {
            return true
        }

    /**
     * Takes the album hash of the last activity; an empty list returns "" instead.
     */
    fun getLastAlbumHash(): String = if (activity.isEmpty())""
        else activity[activity.size - 1].album.hash
}
