/*
 * Fetches one page of followers for the user in params.query and wraps the list in a
 * UsersResponse. The logger and the blacklist and user repositories are passed on to UsersUseCase.
 */
package com.selbenex.usecases.profile

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.common.UsersUseCase
import com.belnero.kor.repositories.components.Repository

class GetFollowers(log: Logger,
                   internal val api: UsersApi,
                   repository: Repository<String, User>,
                   blackListRepository: Repository<String, BlacklistItem>) : UsersUseCase<PaginatedParams>(log, blackListRepository, repository) {

    /**
     * An empty last selects the overload without it, meaning the first page; otherwise last is
     * passed with pageSize. The !! throws if the response body has no fashionistas list.
     */
    override fun logic(params: PaginatedParams): () -> UsersResponse = {
        UsersResponse(body(if ("" == params.last) {
            api.getFollowersOf(params.query, params.pageSize)
        } else {
            api.getFollowersOf(params.query, params.last, params.pageSize)
        }).fashionistas!!.toMutableList())
    }


    /**
     * Trace name reported for this use case, distinct from the one in GetFollowings.
     */
    override val traceName = "get.followers"

    override val useCaseName: String = "GetFollowers"
}
