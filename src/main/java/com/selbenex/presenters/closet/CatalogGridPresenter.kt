/*
 * Pages a garment catalog identified by id. BaseGridPresenter asks for nextParams, and each
 * response or error resets the paginator's fetching state before reaching the view, if the view
 * implements View.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.closet.CatalogResponse

class CatalogGridPresenter(bus: Bus,
                           getElements: Paginator<PaginatedParams, BaseError, CatalogResponse>, private val id: String)
    : BaseGridPresenter<PaginatedParams, BaseError, CatalogResponse>(bus, getElements) {

    /**
     * Requests 40 garments per page, continuing after the paginator's last element for the catalog
     * id.
     */
    override fun nextParams(): PaginatedParams =
            PaginatedParams.requestComingPage(id, getElements.lastElement, 40)

    /**
     * Garments arrive grouped by GarmentType. The paginator is cleared first.
     */
    override fun handleNextPageResponse(response: CatalogResponse) {
        // The map from response.classified is passed to the view unchanged, after the reset with
        // the response's last hash.
        getElements.clearFetching(response.lastHash())
        (view as? View)?.loadCatalogPage(response.classified)
    }

    override fun handleNextPageError(error: BaseError) {
        // Errors reset the paginator through clearFetchingOnError and are shown only if the view
        // implements View.
        getElements.clearFetchingOnError(error)
        (view as? View)?.showError(error)
    }

    interface View : BaseGridPresenter.View {
        fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>)

        fun showError(error: BaseError)
    }
}
