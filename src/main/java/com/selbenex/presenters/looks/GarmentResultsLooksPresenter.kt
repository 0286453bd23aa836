/*
 * Builds next-page requests for garment results looks: query, the paginator's last element as the
 * position, the fixed source and false for the final flag. Because the parent's query can be
 * reassigned, pages fetched after a change use the new query.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse

class GarmentResultsLooksPresenter(bus: Bus,
                                   getLooks: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                                   query: String,
                                   private val source: String) : DynamicClassicLooksPresenter<DiscoverHashtagSearchParams>(bus, getLooks, query) {

    override fun nextParams(): DiscoverHashtagSearchParams {
        return DiscoverHashtagSearchParams(query, getElements.lastElement, source, false)
    }
}
