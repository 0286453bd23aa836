/*
 * Wraps a list of families as a response marked as not coming from the network.
 */
package com.selbenex.discover.responses

import com.selbenex.discover.ui.model.Family
import com.belnero.kor.usecases.components.Response

class PopulateFamiliesResponse(val families: List<Family>) : Response {
    override val fromNetwork = false
}
