/*
 * Builds the next-page request for a hashtag search of looks. It passes the query, the paginator's
 * last element as the position to go on from, the fixed source, and false for the final flag.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse

class DiscoverLooksPresenter(bus: Bus,
                             getLooks: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                             query: String,
                             private val source: String) : ClassicLooksPresenter<DiscoverHashtagSearchParams>(bus, getLooks, query) {

    override fun nextParams(): DiscoverHashtagSearchParams {
        // The refreshing first-page requests pass an empty position and true instead.
        return DiscoverHashtagSearchParams(query, getElements.lastElement, source, false)
    }
}
