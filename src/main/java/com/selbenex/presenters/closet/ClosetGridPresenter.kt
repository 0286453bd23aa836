/*
 * Pages the garments of a closet given by id. BaseGridPresenter requests nextParams, and each
 * response or error resets the paginator's fetching state before reaching the view, if the view
 * implements View.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.closet.ClosetResponse

class ClosetGridPresenter(bus: Bus,
                          getElements: Paginator<PaginatedParams, BaseError, ClosetResponse>,
                          id: String)
    : BaseGridPresenter<PaginatedParams, BaseError, ClosetResponse>(bus, getElements) {
    /**
     * Used to build page requests; it is assigned once in init from the constructor argument.
     */
    private val id: String

    init {
        this.id = id
    }

    /**
     * As in the catalog grid, pages hold 40 items and continue after the paginator's last element.
     */
    override fun nextParams(): PaginatedParams = PaginatedParams.requestComingPage(id, getElements.lastElement, 40)

    override fun handleNextPageResponse(response: ClosetResponse) {
        // Fetching is reset with the response's last hash before the garments reach the view.
        getElements.clearFetching(response.lastHash())
        (view as? View)?.loadGarments(response.elements)
    }


    override fun handleNextPageError(error: BaseError) {
        // On failure the paginator is reset from the error before the view shows it.
        getElements.clearFetchingOnError(error)
        (view as? View)?.showError(error)
    }

    interface View : BaseGridPresenter.View {
        fun loadGarments(elements: List<Garment>)

        fun showError(error: BaseError)
    }
}
