/*
 * Handles refreshes for one product query, sharing the paginator with paging. getFirstParams gives
 * the base class firstParams. A response flagged needsClear empties the view before the new
 * elements are delivered. The paginator's fetching state is then cleared with the response's last
 * hash, or with the error.
 */
package com.selbenex.presenters.products

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.search.ProductsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.ProductsResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableProductsPresenter(
    bus: Bus,
    fetchLatest: StandaloneUseCase<PaginatedParams, ProductsError, ProductsResponse>,
    paginator: Paginator<PaginatedParams, ProductsError, ProductsResponse>,
    private val query: String
) : RefreshablePresenter<PaginatedParams, ProductsError, ProductsResponse>(bus, fetchLatest, paginator) {

    /**
     * Built once per presenter: a request for 20 items for the query, with forceNetwork set.
     */
    private val firstParams = PaginatedParams
        .Builder(query)
        .request(20)
        .forceNetwork()
        .build()

    override fun handleRefreshResponse(response: ProductsResponse) = with(response) {
        if (needsClear) view?.clear()
        this@RefreshableProductsPresenter.paginator.clearFetching(lastHash())
        (view as? View)?.onProductsReceived(elements, query)
        Unit
    }

    override fun handleRefreshError(error: ProductsError) {
        this.paginator.clearFetchingOnError(error)
        (this.view as? View)?.onProductsError(error)
    }

    interface View : RefreshablePresenter.View, ProductsGridPresenter.View

    override fun getFirstParams() = firstParams
}
