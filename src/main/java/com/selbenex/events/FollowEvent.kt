/*
 * Event with a user id and a status; toFollowParams passes both into a new FollowParams.
 */
package com.selbenex.events

import com.selbenex.params.FollowParams

class FollowEvent(val userId: String, private val status: Boolean) {
    fun status() = status

    fun toFollowParams() = FollowParams(userId, status)
}
