/*
 * Joins a product grid presenter and a refresh presenter over a single view that implements both
 * View interfaces. Both are bound and released in the same order, grid first.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.errors.search.ProductsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.products.ProductsGridPresenter
import com.selbenex.responses.ProductsResponse

class RelatedProductsScreenPresenter(private val basePresenter: ProductsGridPresenter,
                                     private val refreshablePresenter: RefreshablePresenter<PaginatedParams, ProductsError, ProductsResponse>) {

    /**
     * Both presenters receive this same view in bind.
     */
    interface View : ProductsGridPresenter.View, RefreshablePresenter.View

    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
    }


    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
    }
}
