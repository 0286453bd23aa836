/*
 * Pages through hashtag search results the same way as DefaultRetriever: each fetch() builds
 * hashtag search params from the fixed query and the paginator's current last element, using a
 * Paginator typed to looks errors and responses.
 */
package com.selbenex.detail.retrievers

import com.selbenex.common.Paginator
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

class HashtagParamsRetriever(useCase: StandaloneUseCase<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
                             bus: Postable,
                             private val query: String) : BaseRetriever<DiscoverHashtagSearchParams>(Paginator(useCase), bus) {

    override fun fetch() {
        // The "discover" and false arguments are the same on every request; only the cursor taken
        // from the paginator changes from page to page.
        paginator.fetch(bus, DiscoverHashtagSearchParams(query, paginator.lastElement, "discover", false))
    }

}
