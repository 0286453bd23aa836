package com.selbenex.events

/**
 * Event with an album id, a list position and a follow status read through status().
 */
class FollowAlbumEvent(val albumId : String, private val status: Boolean, val position : Int) {
    fun status() = status
}
