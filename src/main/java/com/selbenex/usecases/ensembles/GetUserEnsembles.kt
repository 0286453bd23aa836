/*
 * Builds a use case that fetches one page of a user's ensembles from the users API, passing the
 * query and the fixed "ephemeral" argument. It wraps the elements of the page in an
 * EnsemblesResponse, and failures become a BasicError.
 */
package com.selbenex.usecases.ensembles

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.BasicError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetUserEnsembles(private val logger: Logger,
                       val api: UsersApi) : StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse> {

    companion object {}

    override fun instantiate(params: PaginatedParams): UseCase<BasicError, EnsemblesResponse> =
        UseCase.Execute<BasicError, EnsemblesResponse> {
            EnsemblesResponse(api.run {
                // The page size is fixed at 5 here instead of params.pageSize, and only pages
                // after the first pass params.last.
                if (params.isFirstPage) {
                    combinations(params.query, "ephemeral", 5)
                } else {
                    combinations(params.query, "ephemeral", params.last, 5)
                }
            }.body().elements!!.toMutableList())
        }.onError { BasicError(it) }.withIntrospection(ChicPerformanceModule(logger, "get.user.ensembles")).build()
}
