/*
 * Records which of the three Type values a connection used, reported as network data.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class ConnectResponse(val type: Type) : Response {
    enum class Type {
        FACEBOOK, GOOGLE, INSTAGRAM
    }

    override val fromNetwork: Boolean get() = true
}
