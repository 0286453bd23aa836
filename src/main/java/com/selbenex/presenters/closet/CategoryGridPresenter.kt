/*
 * Loads the catalog's category index into a grid. Each page request uses a new BasicRequest, and
 * results or errors are passed to the view if it implements View.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.params.BasicRequest
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.closet.CatalogIndexResponse

class CategoryGridPresenter(bus: Bus,
                            getElements: Paginator<BasicRequest, BaseError, CatalogIndexResponse>)
    : BaseGridPresenter<BasicRequest, BaseError, CatalogIndexResponse>(bus, getElements) {
    /**
     * No cursor is carried, so every request built here is the same.
     */
    override fun nextParams(): BasicRequest = BasicRequest()

    /**
     * Categories are handed to the view directly, and no paginator method is called on a response
     * or an error.
     */
    override fun handleNextPageResponse(response: CatalogIndexResponse) {
        (view as? View)?.addCategories(response.elements)
    }

    override fun handleNextPageError(error: BaseError) {
        (view as? View)?.showCategoriesError(error)
    }

    interface View : BaseGridPresenter.View {
        fun showCategoriesError(error: BaseError)

        fun addCategories(elements: List<CatalogCategory>)

        fun addGarments(elements: Map<String, Int>)

        fun removeGarments(deletions: Map<String, String>)
    }
}
