/*
 * Fetches one page of top-saving users from the users API. The first-page call is used when
 * params.last is empty, and otherwise the page after last is fetched. The response's fashionistas
 * list is wrapped in a TopSaversResponse, filtered through the blacklist repository and cached
 * entry by entry in the users repository. Failures are mapped to UsersError, and the whole chain
 * is measured under the name "get.featured.savers".
 */
package com.selbenex.usecases.users

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.UsersError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheIndividually
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.users.TopSaversResponse
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Usecase that gets the Fashionistas that are top savers
 */
class TopSavers(private val log: Logger,
                internal val api: UsersApi,
                internal val usersRepository: Repository<String, User>,
                internal val blacklistRepository: Repository<String, BlacklistItem>)
    : StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {

    /**
     * Each call builds a new use case from its params. The steps run in chain order: fetch,
     * blacklist, cache, then error mapping.
     */
    override fun instantiate(params: PaginatedParams): UseCase<UsersError, UsersResponse> =
            UseCase.Execute<UsersError, UsersResponse> {
                body(
                        if ("" == params.last) api.getTopSavers(params.pageSize)
                        else api.getTopSavers(params.last, params.pageSize)
                ).run { TopSaversResponse(fashionistas!!) }
            }.process { blacklist(blacklistRepository, it) }
                    .persist { cacheIndividually(usersRepository, it) }
                    .onError { UsersError(it) }
                    .withIntrospection(ChicPerformanceModule(log, "get.featured.savers"))
                    .build()
}
