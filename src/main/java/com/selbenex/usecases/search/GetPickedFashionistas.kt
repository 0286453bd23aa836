/*
 * Fetches one page of picked users from UsersApi and turns each returned author into a User
 * through MutableUser. The blacklist and user repositories are handed to UsersUseCase.
 */
package com.selbenex.usecases.search

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.common.UsersUseCase
import com.belnero.kor.repositories.components.Repository

class GetPickedFashionistas(
    log: Logger,
    blacklistRepository: Repository<String, BlacklistItem>,
    usersRepository: Repository<String, User>,
    internal val api: UsersApi
) : UsersUseCase<PaginatedParams>(log, blacklistRepository, usersRepository) {

    /**
     * The request runs only when the returned lambda is invoked, and an empty last selects the
     * first-page overload. authors!! throws NullPointerException when the body has no authors
     * list, while an empty list yields an empty UsersResponse.
     */
    override fun logic(params: PaginatedParams): (() -> UsersResponse) = {
        (if ("" == params.last)
            api.getPicked(params.pageSize)
        else api.getPicked(params.last, params.pageSize)).body().authors!!.map {
            MutableUser(it).build()
        }.toMutableList().let { UsersResponse(it) }
    }

    override val traceName = "featured.fashionistas"

    override val useCaseName = "PickedFashionistas"

}
