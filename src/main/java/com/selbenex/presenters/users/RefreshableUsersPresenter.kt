/*
 * Pull-to-refresh for a user search on one query. The first request is built once: 20 items,
 * forced to the network. A refresh result resets the paginator's fetching state, so later pages
 * continue from the new data. It then hands the users to the view.
 */
package com.selbenex.presenters.users

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableUsersPresenter(bus: Bus, fetchLatest: StandaloneUseCase<PaginatedParams,
        UsersError, UsersResponse>, paginator: Paginator<PaginatedParams, UsersError, UsersResponse>,
                                private val query: String)
: RefreshablePresenter<PaginatedParams, UsersError, UsersResponse>(
        bus, fetchLatest, paginator) {

    private val firstParams: PaginatedParams

    init {
        // Built once in init, so every refresh reuses the same first-page params.
        firstParams = PaginatedParams.Builder(query).request(20)
                .forceNetwork()
                .build()
    }

    override fun handleRefreshResponse(response: UsersResponse) {
        // needsClear comes from the base presenter and decides whether the old grid is wiped
        // before the fresh users are shown.
        if (needsClear) {
            view?.clear()
        }
        // Passing the last hash makes the next page start after this response.
        paginator.clearFetching(response.lastHash())
        (view as? RefreshableUsersPresenter.View)?.onUsersReceived(response.elements, query)
    }

    override fun handleRefreshError(error: UsersError) {
        // Resets fetching so a later refresh or page can run again.
        paginator.clearFetchingOnError(error)
        (view as? RefreshableUsersPresenter.View)?.onUsersError(error)
    }

    interface View : RefreshablePresenter.View, UsersGridPresenter.View

    override fun getFirstParams() = firstParams
}
