/*
 * Builds a use case that returns one page of catalog elements for a query, either rebuilt from a
 * CatalogPage held in a stream repository or fetched from the closet API. resolveStream receives
 * the repository, the query as key, the first-page and force-network flags, and one response
 * builder for each source. The built chain then passes each response to cacheAsStream, wraps
 * failures in an anonymous BaseError and reports through a performance module.
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.executors.resolveStream
import com.selbenex.model.CatalogPage
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createCatalogStream
import com.selbenex.responses.closet.CatalogResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * The repository is keyed by the query string, so each query keeps its own cached catalog stream.
 */
class GetCatalogPage(private val logger: Logger, val api: ClosetApi,
                     val streamRepository: Repository<String, CatalogPage>
) : StandaloneUseCase<PaginatedParams, BaseError, CatalogResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<BaseError, CatalogResponse> {
        return UseCase.Execute {
            // The two builders differ only in the third CatalogResponse argument: false when built
            // from the cache, true when built from the network.
            resolveStream(streamRepository,
                params.query,
                params.isFirstPage,
                params.forceNetwork(),
                responseFromCache = { response: CatalogPage ->
                    CatalogResponse(params.query, response.elements, false, true)
                },
                fallbackFromNetwork = {
                    // Basics use their own endpoint; both endpoints page from the last element unless on the first page
                    CatalogResponse(params.query, body(
                        if (params.query == "closet_basics" && params.isFirstPage) api.getBasics(true, params.pageSize)
                        else if (params.query == "closet_basics" && !params.isFirstPage) api.getBasics(true, params.last, params.pageSize)
                        else if (params.query != "closet_basics" && params.isFirstPage) api.getCatalogPage(params.query, params.pageSize)
                        else api.getCatalogPage(params.query, params.last, params.pageSize)).toMutableList(), true, true)
                })
        }
                .persist { response: CatalogResponse ->
                    cacheAsStream(streamRepository, params.query, params.forceNetwork(), "" == params.last, ::createCatalogStream, response)
                }
                .onError { object : BaseError(it) {} }
                .withIntrospection(ChicPerformanceModule(logger, "get.catalog.basics"))
                .build()
    }

    companion object
}
