/*
 * Builds a paginated use case that yields the current user's garments for one category query,
 * taking them either from a repository keyed by that query or from the closet API. Responses then
 * pass through a blacklist step backed by a second repository and are written back to the closet
 * repository under the same key. Failures are mapped to a BaseError, and the run is wrapped with a
 * performance module created from the logger.
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.executors.resolveStream
import com.selbenex.model.BlacklistItem
import com.selbenex.params.ClosetCollection
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createClosetStream
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.closet.ClosetResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Gets current user's closet by category.
 */
class GetGarmentsByCategory(
    private val logger: Logger,
    val api: ClosetApi,
    val repository: Repository<String, ClosetCollection>,
    val blackListRepository: Repository<String, BlacklistItem>) : StandaloneUseCase<PaginatedParams, BaseError, ClosetResponse> {
    /**
     * Each call builds a fresh use case bound to these params, chaining execute, process, persist,
     * onError and introspection before build.
     */
    override fun instantiate(params: PaginatedParams): UseCase<BaseError, ClosetResponse> {
        // Any error from these steps becomes an anonymous BaseError subclass wrapping it.
        return UseCase.Execute<BaseError, ClosetResponse> {
            // The query is the cache key both here and in persist below; a cached closet is
            // returned as-is with fromNetwork set to false.
            resolveStream(repository, params.query, params.isFirstPage(), params.forceNetwork(),
                    { closet ->
                        ClosetResponse(id = params.query, elements = closet.elements, fromNetwork = false)
                    },
                    {
                        // Only the first page can be fetched from the network
                        if (params.isFirstPage()) {
                            // The request sends the query and page size; the unwrapped list is
                            // copied into a mutable list.
                            ClosetResponse(id = params.query, elements = body(api.getUserGarmentsByCategory(params.query, params.pageSize)).toMutableList())
                        } else {
                            // A later page that is not served from cache ends here as a KorError
                            // with code 400 and empty text fields.
                            throw KorError(400, "", "")
                        }
                    })
        }
                .process { response ->
                    blacklist(blackListRepository, response)
                }
                .persist { response ->
                    cacheAsStream(repository, params.query, params.forceNetwork(),
                            params.isFirstPage(), ::createClosetStream, response)
                }
                .onError { object : BaseError(it) {} }
                .withIntrospection(ChicPerformanceModule(logger, "get.garments.category"))
                .build()
    }
}
