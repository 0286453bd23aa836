/*
 * Reports a followed id and its current follow status, always as network data.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class FollowResponse(val id: String, private val currentStatus: Boolean) : Response {
    fun currentStatus() = currentStatus

    override val fromNetwork: Boolean get() = true
}
