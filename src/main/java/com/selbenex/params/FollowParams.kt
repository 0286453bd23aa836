/*
 * Open base for follow requests, holding a public id and a current status that is readable only
 * through currentStatus().
 */
package com.selbenex.params

/**
 * Follow Parameters.
 */
open class FollowParams(val id: String, private val currentStatus: Boolean) {

    fun currentStatus(): Boolean {
        return currentStatus
    }
}
