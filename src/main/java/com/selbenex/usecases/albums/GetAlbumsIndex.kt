/*
 * Builds a use case that returns a key's album index from the repository, or else from the
 * network. Each response records whether it came from the network, and the persist step saves only
 * those results. If the fetch throws, it is folded into an empty index marked not from the
 * network, so that index is not saved. Other failures are logged and wrapped in AlbumsIndexError.
 */
package com.selbenex.usecases.albums

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.albums.AlbumsIndexError
import com.selbenex.model.AlbumIndex
import com.selbenex.model.MutableAlbumIndex
import com.selbenex.responses.albums.AlbumIndexResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class GetAlbumsIndex(
    internal val log: Logger,
    internal val api: LooksApi,
    internal val albumIndexRepository: Repository<String, AlbumIndex>
) : StandaloneUseCase<String, AlbumsIndexError, AlbumIndexResponse> {


    override fun instantiate(params: String): UseCase<AlbumsIndexError, AlbumIndexResponse> =
        UseCase.Execute<AlbumsIndexError, AlbumIndexResponse> {
            // A Right from the repository is used as is and marked not from the network.
            albumIndexRepository.get(params).fold(
                ifRight = { AlbumIndexResponse(it, false) },
                // Not cached: fetch from the network, falling back to an empty index
                ifLeft = {
                    Either.tryCatch {
                        MutableAlbumIndex(params)
                            .withAlbums(api.getAlbumsOf(params).body().elements)
                            .build()
                    }.fold(
                            ifLeft = { AlbumIndexResponse(MutableAlbumIndex(params).build(), false) },
                            ifRight = { AlbumIndexResponse(it, true) }
                    )}
            )
        }.persist {
            // Cached and fallback responses are skipped, so only a successful fetch is written to
            // the repository.
            if (it.fromNetwork) albumIndexRepository.save(it.albumIndex())
            it
        }.onError {
            // A null message is logged as an empty string; the exception itself is still passed
            // along.
            log.e("GetAlbumsIndex", it.message?: "", it)
            AlbumsIndexError(it)
        }.withIntrospection(ChicPerformanceModule(log, "get.look.related.albums"))
            .build()
}
