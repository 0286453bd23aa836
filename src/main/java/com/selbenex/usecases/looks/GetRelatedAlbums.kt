/*
 * Loads one page of albums related to the key in params.query from AlbumsApi, with AlbumsUseCase
 * receiving the logger, blacklist and album repositories.
 */
package com.selbenex.usecases.looks

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.albums.UserAlbumsResponse
import com.selbenex.usecases.common.AlbumsUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Declared open, so subclasses can change its behaviour.
 */
open class GetRelatedAlbums(log: Logger,
                            internal val api: AlbumsApi,
                            repository: Repository<String, Album>,
                            blackListRepository: Repository<String, BlacklistItem>) : AlbumsUseCase<PaginatedParams>(log, blackListRepository, repository) {

    /**
     * Here the dotted name is the trace name and the class name is the use case name.
     */
    override val useCaseName = "GetRelatedAlbums"
    override val traceName = "get.look.related.albums"

    /**
     * An empty last cursor calls the overload without a cursor; otherwise the page after last is
     * requested. The response carries the body's elements, the query key and a flag that is always
     * true.
     */
    override fun logic(params: PaginatedParams): () -> AlbumsResponse = {
        UserAlbumsResponse(body((if ("" == params.last)
            api.getRelatedAlbumsTo(params.query, params.pageSize)
        else
            api.getRelatedAlbumsTo(params.query, params.last, params.pageSize))).elements, params.query, true)
    }
}
