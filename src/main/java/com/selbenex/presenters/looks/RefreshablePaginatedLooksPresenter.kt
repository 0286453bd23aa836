/*
 * Gives refreshing a paginated looks list its first-page request, built with
 * PaginatedParams.Builder from the fixed query.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.usecases.StandaloneUseCase

open class RefreshablePaginatedLooksPresenter(bus: Bus,
                                         fetchLatest: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>,
                                         paginator: Paginator<PaginatedParams, LooksError, LooksResponse>,
                                         query : String) :
RefreshableLooksPresenter<PaginatedParams>(bus, fetchLatest, paginator, query) {
    /**
     * Built once with request(20) and forceNetwork() applied, so every refresh reuses this same
     * object.
     */
    private val firstParams : PaginatedParams = PaginatedParams.Builder(query).request(20).forceNetwork().build()

    /*


    IMPLEMENTATION


     */
    override fun getFirstParams(): PaginatedParams {
        return firstParams
    }

}
