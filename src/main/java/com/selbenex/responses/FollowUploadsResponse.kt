/*
 * Keeps a user id and a status flag private; it exposes only fromNetwork, which is always true.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class FollowUploadsResponse(private val userId: String,
                            private val isCurrentStatus: Boolean) : Response {

    override val fromNetwork: Boolean get() = true
}
