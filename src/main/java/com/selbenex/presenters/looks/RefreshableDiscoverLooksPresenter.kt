/*
 * Gives the refreshable discover hashtag search its first-page request. The parent's refresh logic
 * uses it to fetch the first page, and it sends the query, an empty position, the fixed source and
 * true for the final flag.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableDiscoverLooksPresenter(bus: Bus,
                                    fetchLatest: StandaloneUseCase<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                                    paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                                    query: String,
                                    private val source: String)
: RefreshableLooksPresenter<DiscoverHashtagSearchParams>(bus, fetchLatest, paginator, query) {
    /**
     * This is built once at construction from the fixed query, so every call to getFirstParams
     * returns this same object.
     */
    private val firstParams : DiscoverHashtagSearchParams = DiscoverHashtagSearchParams(query, "", source, true)

    override fun getFirstParams(): DiscoverHashtagSearchParams {
        return firstParams
    }
}
