/*
 * An empty Response for a cache clear, flagged as coming from network.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class ClearCacheResponse : Response {
    override val fromNetwork: Boolean get() = true
}
