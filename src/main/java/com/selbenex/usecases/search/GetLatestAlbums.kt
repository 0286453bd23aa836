/*
 * Fetches one page of the latest albums from AlbumsApi, and passes the blacklist and album
 * repositories on to AlbumsUseCase.
 */
package com.selbenex.usecases.search

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.usecases.common.AlbumsUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Gets latest albums
 */
class GetLatestAlbums(
    log: Logger,
    blackListRepository: Repository<String, BlacklistItem>,
    repository: Repository<String, Album>,
    internal val api: AlbumsApi
) : AlbumsUseCase<PaginatedParams>(log, blackListRepository, repository) {

    /**
     * Returns a lambda, so no request is made until it is invoked. An empty last asks for the
     * first page, for example getLatest(20), while a cursor such as "x" calls getLatest("x", 20).
     */
    override fun logic(params: PaginatedParams): (() -> AlbumsResponse) = {
        (if ("" == params.last)
            api.getLatest(params.pageSize)
        else
            api.getLatest(params.last, params.pageSize)
                ).body()
    }

    override val useCaseName = "GetLatestAlbums"

    override val traceName = "get.latest.albums"

}
