/*
 * Keeps userId and status private, exposing only status and a FollowParams built from both.
 */
package com.selbenex.events

import com.selbenex.params.FollowParams

class SubscribeToPostsEvent(private val userId: String, private val status: Boolean) {

    fun status() = status

    fun toFollowParams() = FollowParams(userId, status)

}
