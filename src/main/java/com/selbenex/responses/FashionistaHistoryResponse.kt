/*
 * Wraps a list of History entries, marked as not coming from network.
 */
package com.selbenex.responses

import com.selbenex.model.History
import com.belnero.kor.usecases.components.Response

class FashionistaHistoryResponse(val history: List<History>) : Response {
    override val fromNetwork: Boolean get() = false
}
