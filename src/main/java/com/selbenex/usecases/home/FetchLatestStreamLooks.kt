/*
 * Builds a use case that loads a page of looks for the feed named by params.query, trims it with
 * leaveNewElements against the cached stream, caches the looks and updates that feed's stored
 * stream. Control runs from the Execute fetch through process and persist; onError turns failures
 * into an InspirationError, and the whole run is wrapped with a ChicPerformanceModule.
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
import com.selbenex.postprocessors.buildFeatureLooksResponse
import com.selbenex.postprocessors.leaveNewElements
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class FetchLatestStreamLooks(
    internal val log: Logger,
    internal val popularApi: PopularApi,
    internal val streamApi: StreamApi,
    internal val streamRepository: Repository<String, LookStream>,
    internal val lookRepository: Repository<String, Look>,
    internal val sessionPreferences: SessionPreferences
) :
    StandaloneUseCase<PaginatedParams, InspirationError, InspirationResponse> {
    override fun instantiate(params: PaginatedParams): UseCase<InspirationError, InspirationResponse> =
        UseCase.Execute<InspirationError, InspirationResponse> {
            // The result is tagged Mode.FETCH and fromNetwork; a query other than following or
            // popular yields an empty list without any network call.
            InspirationResponse(
                InspirationResponse.Mode.FETCH,
                when (params.query) {
                    "following" -> streamApi.getStreamLooks(params.pageSize).body().toMutableList()

                    "popular" -> (
                            if (sessionPreferences.isPopularFilterEnabled) {
                                // The session's popular filter flag chooses which popular endpoint
                                // serves the page.
                                popularApi.getFilteredInspiration(params.pageSize)
                            } else {
                                popularApi.getInspirationLooks(params.pageSize)
                            }
                            ).body().elements
                    else -> ArrayList()
                },
                fromNetwork = true
            )
        }
            .process {
                // leaveNewElements receives the fetched response, the query and
                // buildFeatureLooksResponse, and its result is what persist receives.
                leaveNewElements(streamRepository, it, params.query, ::buildFeatureLooksResponse)
            }
            .persist { response ->
                cacheIndividually(lookRepository, response)
                // A response that asks to clear rebuilds the stream through cacheAsStream;
                // otherwise fetched elements are merged into the stored stream.
                if (response.hasToClear()) {
                    cacheAsStream(streamRepository, params.query, true, true, ::createLookStream, response)
                } else {
                    // An empty response leaves the stored stream untouched.
                    if (!response.empty()) {
                        streamRepository[params.query].fold(
                            {
                                // Only a NotFound failure creates a new stream; other repository
                                // errors skip saving.
                                if (it is RepositoryError.NotFound) {
                                    streamRepository.save(
                                        LookStream(
                                            params.query,
                                            response.elements.toMutableList()
                                        )
                                    )
                                }
                            },
                            {
                                // A found stream is replaced by the union with fetched elements
                                // first, so fetched [a, b] and stored [b, c] save [a, b, c]; a
                                // null value saves nothing.
                                it?.let { look ->
                                    streamRepository.save(
                                        LookStream(
                                            params.query,
                                            (response.elements union look.elements).toMutableList()
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
                response
            }
            .onError {
                log.e("FetchLatestFeaturedAlbums", it.message ?: "", it)
                // The failure is logged, then wrapped with Mode.FETCH.
                InspirationError(it, InspirationResponse.Mode.FETCH, "")
            }
            .withIntrospection(ChicPerformanceModule(log, "get.latest.featured.albums"))
            .build()
}
