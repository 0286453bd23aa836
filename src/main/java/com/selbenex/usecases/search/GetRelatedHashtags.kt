/*
 * Builds a use case that returns the hashtags correlated with a query from the discover API,
 * together with a flag taken from the products API. Queries containing "+" get an empty response
 * instead. The work runs inside an Execute block, failures are logged and wrapped in
 * HashtagsError, and each run is traced under "get.related.hashtags".
 */
package com.selbenex.usecases.search

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.data.networking.ProductsApi
import com.selbenex.errors.search.HashtagsError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.CorrelatedHashtagsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.UseCase.Execute

/**
 * Obtains the hashtags related to a query
 * @param api The api
 */
class GetRelatedHashtags(
    internal val log: Logger,
    internal val api: DiscoverApi,
    internal val productsApi: ProductsApi
) : StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<HashtagsError, CorrelatedHashtagsResponse> =
        Execute<HashtagsError, CorrelatedHashtagsResponse> {
            // A query with "+" makes neither network call and returns empty lists with the flag
            // false.
            if (params.query.contains("+")) {
                // Empty response
                CorrelatedHashtagsResponse(mutableListOf(), mutableListOf(), params.query, false)
            } else {
                // free is true when the first page of the products stream for this query holds at
                // least one item, and it is fetched before the correlations call.
                val free = !productsApi.getStream(params.query, 1).body().isEmpty()
                CorrelatedHashtagsResponse(
                    mutableListOf(), if (params.last == "") {
                        api.getCorrelations(params.query, params.pageSize).body().hashtags
                    } else {
                        api.getCorrelations(params.query, params.last, params.pageSize).body().hashtags
                    }, params.query, free
                )
            }
        }.onError {
            // A null exception message is logged as an empty string.
            log.e("GetRelatedHashtags", it.message ?: "", it)
            HashtagsError(it)
        }.withIntrospection(ChicPerformanceModule(log, "get.related.hashtags")).build()
}
