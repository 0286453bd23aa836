/*
 * Next-page loading for a grid of users matching one query. Each request starts after the
 * paginator's last element. A response first clears the fetching state with its last hash and then
 * reaches the view. An error also clears fetching, then is reported.
 */
package com.selbenex.presenters.users

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.users.UsersError
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.users.UsersResponse

class UsersGridPresenter(bus: Bus, getElements: Paginator<PaginatedParams, UsersError, UsersResponse>, private val query: String)
: BaseGridPresenter<PaginatedParams, UsersError, UsersResponse>(bus, getElements) {

    override fun nextParams(): PaginatedParams {
        return PaginatedParams.requestComingPage(query, getElements.lastElement)
    }

    override fun handleNextPageResponse(response: UsersResponse) {
        getElements.clearFetching(response.lastHash())
        (view as? UsersGridPresenter.View)?.onUsersReceived(response.elements, query)
    }

    override fun handleNextPageError(error: UsersError) {
        getElements.clearFetchingOnError(error)
        (view as? UsersGridPresenter.View)?.onUsersError(error)
    }

    interface View : BaseGridPresenter.View {
        fun onUsersReceived(users: List<User>, query: String)
        fun onUsersError(error: BaseError)
    }
}
