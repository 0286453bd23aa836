/*
 * Pages related looks for a detail screen and hands the view each page's looks, the query and the
 * response's quality flag.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.presenters.looks.PaginatedParamsLooksPresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.responses.looks.RelatedLooksResponse

class LookDetailBasePresenter(
        bus: Bus,
        getLooks: Paginator<PaginatedParams, LooksError, LooksResponse>,
        query: String
): PaginatedParamsLooksPresenter(bus, getLooks, query) {

    interface View : LooksPresenter.View {
        fun onLooksReceived(looks: List<Look>, query: String, quality: Boolean)
    }

    override fun handleNextPageResponse(response: LooksResponse) {
        // Fetching state is cleared with the response's own lastHash before the view is updated.
        // Every response reaching this point must be a RelatedLooksResponse, because it is cast to
        // read quality.
        getElements.clearFetching(response.lastHash())
        (view as? View)?.onLooksReceived(
                response.elements,
                query,
                (response as RelatedLooksResponse).quality)
    }
}
