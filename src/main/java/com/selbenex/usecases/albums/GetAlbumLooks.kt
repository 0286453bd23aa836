/*
 * Fills in the hooks of LookStreamUseCase for an album's looks. It supplies a network fetch of one
 * page from AlbumsApi, a response built from a cached LookStream, the stream id and the repository
 * that holds streams. The logger, the blacklist and the look repository are passed straight to the
 * base class.
 */
package com.selbenex.usecases.albums

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.GetLooksResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.common.LookStreamUseCase
import com.belnero.kor.repositories.components.Repository

class GetAlbumLooks(log: Logger,
                    blackListRepository: Repository<String,BlacklistItem>,
                    repository: Repository<String,Look>,
                    private val lookStreamRepository: Repository<String,LookStream>,
                    private val api: AlbumsApi
) : LookStreamUseCase<PaginatedParams>(log,blackListRepository,repository) {

    override val traceName: String = "get.album.looks"

    override val useCaseName: String = "GetAlbumLooks"

    /**
     * Null entries are dropped before the list is wrapped; the overload is chosen by whether
     * params.last is empty.
     */
    override fun retrieveFromNetwork(params: PaginatedParams): LooksResponse =
            LooksResponse(
            body(if ("" == params.last)
                api.getLooks(params.query, params.pageSize)
            else
                api.getLooks(params.query, params.last, params.pageSize))
            .filterNotNull().toMutableList(),
            true)

    /**
     * A cached page reuses the stream's elements with type OTHER and an empty third argument.
     */
    override fun retrieveFromCache(params: PaginatedParams, stream: LookStream): LooksResponse =
            GetLooksResponse(stream.elements, GetLooksResponse.Type.OTHER, "")

    /**
     * The id is the query alone, so every page of one album maps to the same stream, whatever last
     * or pageSize is.
     */
    override fun lookStreamId(params: PaginatedParams): String = params.query

    /**
     * The same repository is returned for every params.
     */
    override fun selectStreamRepository(params: PaginatedParams): Repository<String, LookStream> = lookStreamRepository

    companion object
}
