/*
 * Builds a use case that fetches one clothing combination from the closet API using the string
 * passed as params. It has no cache or analytics step: the API body is wrapped in a
 * CombinationResponse, errors are mapped to BasicError, and the chain runs inside a
 * ChicPerformanceModule tagged "get.combination".
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BasicError
import com.selbenex.responses.closet.CombinationResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case that calls to the API to get the combination of clothes
 */
class GetCombination(
    private val logger: Logger,
    val api: ClosetApi
) : StandaloneUseCase<String, BasicError, CombinationResponse> {

    override fun instantiate(params: String): UseCase<BasicError, CombinationResponse> =
        UseCase.Execute<BasicError, CombinationResponse> {
            // The params string is passed to the API as is.
            CombinationResponse(api.getCombination(params).body())
        }
            .onError { BasicError(it) }
            .withIntrospection(ChicPerformanceModule(logger, "get.combination"))
            .build()
}
