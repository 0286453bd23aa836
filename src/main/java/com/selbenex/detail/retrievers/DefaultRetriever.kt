/*
 * Pages through results for a fixed query: each fetch() asks the Paginator for the page after its
 * last element and hands it the bus along with the request.
 */
package com.selbenex.detail.retrievers

import com.selbenex.common.Paginator
import com.selbenex.params.PaginatedParams
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

class DefaultRetriever(interactor: StandaloneUseCase<PaginatedParams, *, *>,
                       postable: Postable,
                       private val query: String) : BaseRetriever<PaginatedParams>(Paginator(interactor), postable) {

    override fun fetch() {
        paginator.fetch(bus, PaginatedParams.requestComingPage(query, paginator.lastElement))
    }
}
