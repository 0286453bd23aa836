/*
 * Searches albums for a query through the discover API, paging with the last cursor, and wraps the
 * returned elements in an AlbumsResultsResponse. AlbumsUseCase receives the blacklist and album
 * repositories and drives the run through logic, useCaseName and traceName.
 */
package com.selbenex.usecases.search

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.albums.AlbumsResultsResponse
import com.selbenex.usecases.common.AlbumsUseCase
import com.belnero.kor.repositories.components.Repository

class SearchAlbums(
    log: Logger,
    blacklistItemRepository: Repository<String, BlacklistItem>,
    repository: Repository<String, Album>,
    internal val api: DiscoverApi
) : AlbumsUseCase<PaginatedParams>(log, blacklistItemRepository, repository) {
    override val useCaseName = "SearchAlbums"
    override val traceName = "search.albums"

    /**
     * The returned lambda defers the network call until it is invoked. An empty last requests the
     * first page, and the response's third argument is always true.
     */
    override fun logic(params: PaginatedParams): () -> AlbumsResponse = {
        val response = if ("" == params.last) {
            api.searchAlbums(params.query, params.pageSize)
        } else {
            api.searchAlbums(params.query, params.last, params.pageSize)
        }
        AlbumsResultsResponse(response.body().elements, params.query, true)
    }
}
