/*
 * Supplies the network and cache reads for an album's ensemble stream to `EnsembleUseCase`, which
 * gets the logger, blacklist repository and stream repository. The network read calls
 * `AlbumsApi.getEnsembles`, drops null elements and pairs the result with drafts from
 * `draftRepository`. The cache read pairs the stored stream elements with drafts. Both reads and
 * the stream id use the query as the key.
 */
package com.selbenex.usecases.albums

import arrow.core.getOrElse
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.model.EnsembleStream
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.usecases.closet.EnsembleUseCase
import com.belnero.kor.repositories.components.Repository

class GetAlbumEnsembles(log: Logger,
                        blackListRepository: Repository<String, BlacklistItem>,
                        repository: Repository<String, EnsembleStream>,
                        private val api: AlbumsApi,
                        private val draftRepository: Repository<String, EnsembleDraftStream>): EnsembleUseCase<PaginatedParams>(log, blackListRepository, repository) {

    // Drafts are only attached to the first page of the album
    override fun retrieveFromNetwork(params: PaginatedParams): EnsemblesResponse {
        // If `last` equals "", the overload without `last` is called; otherwise `last` goes
        // between query and page size. Drafts are kept only when `isFirstPage()` is true, and a
        // failed draft lookup gives an empty list.
        return EnsemblesResponse(body(if("" == params.last) api.getEnsembles(params.query, params.pageSize) else api.getEnsembles(params.query, params.last, params.pageSize)).filterNotNull().toMutableList(),
                draftRepository.get(params.query).map { if (params.isFirstPage()) it.elements else ArrayList()}.getOrElse { ArrayList() } )
    }

    override fun retrieveFromCache(params: PaginatedParams, stream: EnsembleStream): EnsemblesResponse {
        // Unlike the network read, drafts are attached whatever the page. The third argument is
        // fixed at false.
        return EnsemblesResponse(stream.elements, draftRepository.get(params.query).map { it.elements }.getOrElse { ArrayList() }, false)
    }

    /**
     * Returns the same key that both reads use for the draft lookup.
     */
    override fun streamId(params: PaginatedParams): String = params.query
    override val useCaseName: String = "GetAlbumEnsembles"
    override val traceName: String = "get.album.ensembles"

}
