/*
 * Refreshes and pages through a single catalog identified by id. The first request asks for 40
 * items starting from an empty hash and forces a network fetch. Each response moves the
 * paginator's cursor to the response's last hash before the page is drawn. An error resets the
 * paginator's fetching state and is shown on the view.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.closet.CatalogResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableCatalogPresenter(bus: Bus,
                                  fetchLatest: StandaloneUseCase<PaginatedParams, BaseError, CatalogResponse>,
                                  paginator: Paginator<PaginatedParams, BaseError, CatalogResponse>,
                                  private val id: String)
    : RefreshablePresenter<PaginatedParams, BaseError, CatalogResponse>(bus, fetchLatest, paginator) {


    override fun getFirstParams(): PaginatedParams {
        return PaginatedParams.Builder(id)
                .request(40)
                .from("")
                .forceNetwork()
                .build()
    }

    override fun handleRefreshResponse(response: CatalogResponse) {
        // When the base class sets needsClear, the view is emptied first, so a refreshed page
        // replaces the old one instead of being appended.
        if (needsClear) {
            (view as? View)?.clear()
        }
        // Frees the paginator for its next fetch, which continues after this page's last hash.
        paginator.clearFetching(response.lastHash())
        (view as? View)?.loadCatalogPage(response.classified)
    }

    override fun handleRefreshError(error: BaseError) {
        // The cast throws ClassCastException for any BaseError that does not implement
        // Paginator.Recoverable.
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? View)?.showError(error)
    }

    /**
     * Rendering calls use as?, so a view that does not implement this interface silently receives
     * no pages or errors.
     */
    interface View
        : RefreshablePresenter.View, CatalogGridPresenter.View

}
