/*
 * Builds a brand lookup use case: an empty query gets the preset elements, any other query gets
 * brands from a DiscoverApi search, and the query is echoed in the response.
 */
package com.selbenex.usecases.upload

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.errors.BaseError
import com.selbenex.responses.GetResourcesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetBrands(internal val log: Logger,
				internal val discoverApi: DiscoverApi,
				internal val elements: List<Any>) : StandaloneUseCase<String, BaseError, GetResourcesResponse> {
    override fun instantiate(params: String): UseCase<BaseError, GetResourcesResponse> {
        return UseCase.Execute {
            GetResourcesResponse(params, when {
                // Whitespace still triggers a search; a null brands field in its result throws via
                // !!, which onError logs and wraps in a BaseError.
                params.isEmpty() -> elements
                else -> discoverApi.searchBrands(params, "brands", 20).body().brands!!
            })
        }.onError {
            log.e("GetBrands", it.message ?: "", it)
            object : BaseError(it) {}
        }.withIntrospection(ChicPerformanceModule(log, "get.brands"))
                .build()
    }

}
