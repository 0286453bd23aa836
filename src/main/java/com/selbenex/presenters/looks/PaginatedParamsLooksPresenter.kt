/*
 * Pages through looks with PaginatedParams. PaginatedParams.requestComingPage builds each next
 * request from the query and from the paginator's last element, which marks where to continue.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse

open class PaginatedParamsLooksPresenter(bus: Bus,
                                         getLooks: Paginator<PaginatedParams, LooksError, LooksResponse>,
                                         query: String) : ClassicLooksPresenter<PaginatedParams>(bus, getLooks, query) {

    override fun nextParams(): PaginatedParams {
        return PaginatedParams.requestComingPage(query, getElements.lastElement)
    }
}
