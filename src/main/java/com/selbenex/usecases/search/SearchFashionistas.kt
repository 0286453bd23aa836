/*
 * Searches fashionista users through the discover API and turns each returned author into a User
 * via MutableUser. Here instantiate assembles the pipeline itself. The logic lambda runs first,
 * and its response passes through the blacklist postprocessor with blackListRepository. Errors are
 * logged under useCaseName and wrapped in UsersError, and the run is traced under traceName.
 */
package com.selbenex.usecases.search

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.errors.users.UsersError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.users.UsersResponse
import com.selbenex.responses.users.UsersResultsResponse
import com.selbenex.usecases.common.UsersUseCase
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.UseCase.Execute

/**
 * Searches fashionista users
 * @param api The api
 */
class SearchFashionistas(
    log: Logger,
    blackListRepository: Repository<String, BlacklistItem>,
    repository: Repository<String, User>,
    internal val api: DiscoverApi
) : UsersUseCase<PaginatedParams>(log, blackListRepository, repository) {
    override val useCaseName = "SearchFashionista"
    override val traceName = "search.fashionistas"

    /**
     * Both the "fashionistas" kind and the "textfield" source are fixed. An empty last asks for
     * the first page, and any other value is the cursor. authors!! throws when the body lacks an
     * author list.
     */
    override fun logic(params: PaginatedParams): () -> UsersResponse =
        {
            UsersResultsResponse(
                    (if ("" == params.last) {
                        api.searchFashionistas(params.query, "fashionistas", "textfield", params.pageSize)
                    } else {
                        api.searchFashionistas(
                                params.query, "fashionistas", "textfield",
                                params.last, params.pageSize)
                    }).body().authors!!.map { MutableUser(it).build() }, params.query)
        }

    /**
     * Calling logic(params) here only creates the lambda, and nothing is fetched until the built
     * use case executes. Blacklist filtering is applied to the results logic returns.
     */
    override fun instantiate(params: PaginatedParams): UseCase<UsersError, UsersResponse> =
        Execute<UsersError, UsersResponse>(logic(params))
                .process { blacklist(blackListRepository, it) }
                .onError {
                    log.e(useCaseName, it.message
                            ?: "", it)
                    UsersError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, traceName))
                .build()
}
