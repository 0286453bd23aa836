/*
 * Refreshes and pages through the category index. Its first request forces a network fetch. Each
 * response clears the view when the base class requires it, moves the paginator's cursor to the
 * response's last hash, and adds the categories. Errors reset the paginator's fetching state and
 * go to the category-specific error display.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.params.BasicRequest
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.closet.CatalogIndexResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableCategoryPresenter(bus: Bus,
                                   fetchLatest: StandaloneUseCase<BasicRequest, BaseError, CatalogIndexResponse>,
                                   paginator: Paginator<BasicRequest, BaseError, CatalogIndexResponse>)
    : RefreshablePresenter<BasicRequest, BaseError, CatalogIndexResponse>(bus, fetchLatest, paginator) {

    /**
     * Built once in init, so getFirstParams returns the same instance on every call.
     */
    private val firstParams: BasicRequest

    init {
        firstParams = BasicRequest(forceNetwork = true)
    }

    override fun getFirstParams(): BasicRequest {
        return firstParams
    }

    override fun handleRefreshResponse(response: CatalogIndexResponse) {
        if (needsClear) {
            // clear is called on the base view type with no cast, so it runs even for views that
            // do not implement this presenter's View.
            view?.clear()
        }
        // Releases the paginator's fetching state and sets its next cursor to this response's last
        // hash.
        paginator.clearFetching(response.lastHash())
        (view as? RefreshableCategoryPresenter.View)?.addCategories(response.elements)
    }

    override fun handleRefreshError(error: BaseError) {
        // The cast throws ClassCastException for any BaseError that does not implement
        // Paginator.Recoverable.
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? RefreshableCategoryPresenter.View)?.showCategoriesError(error)
    }

    /**
     * Needed for addCategories and showCategoriesError; both are reached through as?, so other
     * views get nothing.
     */
    interface View
        : RefreshablePresenter.View, CategoryGridPresenter.View

}
