/*
 * Runs three first-page searches for one query (hashtag suggestions, albums and users) and merges
 * them into a single SearchResponse that also carries the query. A failing sub-search does not
 * fail the whole: getOrElse swaps in an empty response for that part. Anything thrown inside the
 * block is logged and wrapped in SearchError, and the use case is built with ChicPerformanceModule
 * under the "top.searches" tag.
 */
package com.selbenex.usecases.search

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.search.SearchError
import com.selbenex.params.PaginatedParams
import com.selbenex.params.SearchParams
import com.selbenex.responses.HashtagsResponse
import com.selbenex.responses.SearchResponse
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class TopSearch(internal val log: Logger,
                internal val hashtagSuggestions: GetSuggestions,
                internal val searchFashionistas: SearchFashionistas,
                internal val searchAlbums: SearchAlbums)
  : StandaloneUseCase<SearchParams, SearchError, SearchResponse> {

  override fun instantiate(params: SearchParams): UseCase<SearchError, SearchResponse> = UseCase.Execute<SearchError, SearchResponse> {
    // The searches run one after another in argument order: hashtags, then albums, then users.
    // Each sub-search gets only the first page. The empty hashtag fallback still keeps
    // params.query.
    SearchResponse(hashtagSuggestions.execute(PaginatedParams.requestFirstPage(params.query)).getOrElse { HashtagsResponse(listOf(), listOf(), params.query) },
        searchAlbums.execute(PaginatedParams.requestFirstPage(params.query)).getOrElse { AlbumsResponse(mutableListOf(), false) },
        searchFashionistas.execute(PaginatedParams.requestFirstPage(params.query)).getOrElse { UsersResponse(mutableListOf()) },
        params.query)

  }.onError {
    // A null exception message is logged as an empty string, so the error is still logged with its
    // exception.
    log.e("TopSearch", it.message ?: "", it)
    SearchError(it)
  }.withIntrospection(ChicPerformanceModule(log, "top.searches"))
      .build()

}
