/*
 * Gives refreshing garment results looks their first-page request: query, an empty string for the
 * position, the fixed source and true for the final flag.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableGarmentResultsLooksPresenter(bus: Bus,
                                              fetchLatest: StandaloneUseCase<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                                              paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                                              query: String,
                                              private val source: String)
: RefreshableDynamicLooksPresenter<DiscoverHashtagSearchParams>(bus, fetchLatest, paginator, query) {

    override fun getFirstParams(): DiscoverHashtagSearchParams {
        // The request is rebuilt on every call, not cached, because the parent's query setter can
        // change query. For example, setting query to a new value triggers a refresh, and that
        // refresh asks for the new value.
        return DiscoverHashtagSearchParams(query, "", source, true)
    }
}
