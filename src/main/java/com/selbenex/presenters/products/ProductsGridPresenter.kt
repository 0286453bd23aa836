/*
 * Supplies the grid's paging with params for one query and turns each page result into product
 * callbacks. nextParams builds the request from the query and the paginator's last element. After
 * a page or an error, the paginator is told through clearFetching or clearFetchingOnError first,
 * and then the view is notified if it implements View.
 */
package com.selbenex.presenters.products

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.search.ProductsError
import com.selbenex.model.Product
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.ProductsResponse

class ProductsGridPresenter(
    bus: Bus,
    getElements: Paginator<PaginatedParams, ProductsError, ProductsResponse>,
    private val query: String
) : BaseGridPresenter<PaginatedParams, ProductsError, ProductsResponse>(bus, getElements) {

    override fun nextParams() = PaginatedParams.requestComingPage(this.query, this.getElements.lastElement)

    override fun handleNextPageResponse(response: ProductsResponse) = with(response) {
        this@ProductsGridPresenter.getElements.clearFetching(lastHash())
        (view as? View)?.onProductsReceived(elements, query)
        // Makes the expression body evaluate to Unit rather than the safe call's Unit? result.
        Unit
    }

    override fun handleNextPageError(error: ProductsError) {
        this.getElements.clearFetchingOnError(error)
        (this.view as? View)?.onProductsError(error)
    }

    interface View : BaseGridPresenter.View {
        fun onProductsReceived(products: List<Product>, query: String)
        fun onProductsError(error: BaseError)
    }
}
