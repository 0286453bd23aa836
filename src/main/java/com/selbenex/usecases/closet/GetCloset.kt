/*
 * Builds a use case that loads the user's closet, either from a stream cached under the
 * "user_closet" key or from the closet API one page at a time. Each result has its element count
 * reported to analytics and is then written back to that cache. Failures are wrapped in an
 * anonymous BaseError, and the chain runs inside a ChicPerformanceModule tagged "get.closet".
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.executors.resolveStream
import com.selbenex.params.ClosetCollection
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createClosetStream
import com.selbenex.responses.closet.ClosetResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case that calls to the API to get the complete list of clothes
 */
class GetCloset(
    private val logger: Logger,
    val api: ClosetApi,
    val streamRepository: Repository<String, ClosetCollection>,
    val analytics: Analytics
) : StandaloneUseCase<PaginatedParams, BaseError, ClosetResponse> {

    /**
     * Each call builds a new chain for the given page params, so the cached and forced-network
     * decisions are made per request.
     */
    override fun instantiate(params: PaginatedParams): UseCase<BaseError, ClosetResponse> =
        UseCase.Execute<BaseError, ClosetResponse> {
            // Serves the cached stream unless the network is forced or the cache cannot answer
            resolveStream(
                streamRepository,
                "user_closet",
                params.isFirstPage(),
                params.forceNetwork(),
                { response -> ClosetResponse("", response.elements, false) },
                {
                    // The first page sends only the page size, and later pages also send
                    // params.last as the position to continue from; this branch passes true in the
                    // slot where the cached branch passes false.
                    ClosetResponse(
                        "",
                        (if (params.isFirstPage()) api.getCloset(params.pageSize) else api.getCloset(params.last, params.pageSize)).body().toMutableList(),
                        true,
                        true
                    )
                }
            )
        }.process({
            // The same count goes to both super and user properties, so a response holding 20
            // elements records 20 in each.
            analytics.setSuperProperty("My clothes count", it.elements.size)
            analytics.setUserProperty("My clothes count", it.elements.size)
            // Returns the response unchanged so the persist step receives the same object.
            it
        })
            .persist({ response ->
                cacheAsStream(
                    streamRepository,
                    "user_closet",
                    params.forceNetwork(),
                    params.last == "",
                    ::createClosetStream,
                    response
                )
            })
            .onError { object : BaseError(it) {} }
            .withIntrospection(ChicPerformanceModule(logger, "get.closet"))
            .build()

    /**
     * Empty companion object, which gives a target for companion extensions.
     */
    companion object
}
