/*
 * Fetches one page of looks for the feed named by params.query, then caches it. "popular" reads
 * from PopularApi, using the filtered endpoint while the session's popular filter is on.
 * "following" reads from StreamApi, and any other query gives an empty list. The page is wrapped
 * as a PAGINATE response marked as coming from the network. Each look is then stored individually,
 * and the page is also stored as a stream under the query key. Failures are logged and turned into
 * InspirationError, and each run is timed under a metric name chosen by the query.
 */
package com.selbenex.usecases.home

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.data.networking.PopularApi
import com.selbenex.data.networking.StreamApi
import com.selbenex.errors.looks.InspirationError
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.createLookStream
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class FetchLookStreamPages(
    internal val log: Logger,
    internal val popularApi: PopularApi,
    internal val streamApi: StreamApi,
    internal val streamRepository: Repository<String, LookStream>,
    internal val lookRepository: Repository<String, Look>,
    internal val sessionPreferences: SessionPreferences
) : StandaloneUseCase<PaginatedParams, InspirationError, InspirationResponse> {


    override fun instantiate(params: PaginatedParams):
            UseCase<InspirationError, InspirationResponse> =
        UseCase.Execute<InspirationError, InspirationResponse> {
            InspirationResponse(InspirationResponse.Mode.PAGINATE, when (params.query) {
            "popular" -> when {
                // Both filtered branches make the same call with params.last, so an empty cursor
                // is passed on unchanged; only the unfiltered branches pick a different overload
                // for the first page.
                sessionPreferences.isPopularFilterEnabled && params.last == "" ->
                    popularApi.getFilteredInspiration(params.last, params.pageSize)
                sessionPreferences.isPopularFilterEnabled && params.last != "" ->
                    popularApi.getFilteredInspiration(params.last, params.pageSize)
                !sessionPreferences.isPopularFilterEnabled && params.last == "" ->
                    popularApi.getInspirationLooks(params.pageSize)
                else -> popularApi.getInspirationLooks(params.last, params.pageSize)
            }.body()
                .elements
            "following" -> {
                when {
                    // An empty params.last means no cursor, so the first page is requested with
                    // the overload that takes only the page size.
                    params.last == "" -> streamApi.getStreamLooks(params.pageSize)
                    else -> streamApi.getStreamLooks(params.last, params.pageSize)
                }.body().toMutableList()
            }
            else -> mutableListOf<Look>()
        }, fromNetwork = true)
    }.persist { response ->
        cacheIndividually(lookRepository, response.elements.toMutableList())
        // firstPage is true only when params.last is empty, that is, when the request started
        // without a cursor; forceNetwork is always false here.
        cacheAsStream(streamRepository, params.query, forceNetwork = false,
            firstPage = "" == params.last, creation = ::createLookStream, response = response)
    }.onError { error ->
        log.e("FetchLookStreamPages", error.message.orEmpty(), error);
        // The error keeps PAGINATE mode, matching the success response.
        InspirationError(error, InspirationResponse.Mode.PAGINATE, "")
    }.withIntrospection(ChicPerformanceModule(log, when (params.query) {
        "popular" -> "get.inspiration.page"
        "following" -> "get.following.page"
        else -> "get.wat.page"
    })).build()
}
