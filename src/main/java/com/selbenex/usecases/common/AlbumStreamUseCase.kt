/*
 * Builds a paginated album use case that reads a page of user albums from cache or network,
 * filters it through the blacklist, then caches each album and the stream page before returning
 * it. Subclasses supply the stream repository, stream id and both retrieval functions. Failures
 * are logged under useCaseName and wrapped as AlbumsError, and each run is traced under traceName.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.executors.resolveStream
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.model.UserAlbums
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.createAlbumStream
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.albums.AlbumsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * P is bound to PaginatedParams because isFirstPage and forceNetwork steer both the read and the
 * caching step.
 */
abstract class AlbumStreamUseCase<P: PaginatedParams>(internal val log: Logger, internal val blackListRepository: Repository<String, BlacklistItem>, internal val repository: Repository<String, Album>) : StandaloneUseCase<P, AlbumsError, AlbumsResponse> {

    abstract val useCaseName: String

    abstract val traceName: String

    abstract fun albumStreamId(params: P): String

    abstract fun selectStreamRepository(params: P): Repository<String, UserAlbums>

    abstract fun retrieveFromNetwork(params: P): AlbumsResponse

    abstract fun retrieveFromCache(params: P, userAlbums: UserAlbums): AlbumsResponse


    override fun instantiate(params: P): UseCase<AlbumsError, AlbumsResponse> =
            UseCase.Execute {
                // resolveStream gets both sources as lambdas and decides from the flags which one
                // runs; the cache lambda receives the stored UserAlbums.
                resolveStream(selectStreamRepository(params),
                        albumStreamId(params),
                        params.isFirstPage(),
                        params.forceNetwork(),
                        { retrieveFromCache(params, it) },
                        { retrieveFromNetwork(params) })
            }
                    .process { blacklist(blackListRepository, it) }
                    .persist { response ->
                        cacheIndividually(repository, response)
                        // The stream repository and id are computed again here, so both must
                        // return the same result for the same params, or the page is cached under
                        // a different stream than it was read from.
                        cacheAsStream(selectStreamRepository(params), albumStreamId(params), params.forceNetwork(), params.isFirstPage(), ::createAlbumStream, response)
                    }
                    .onError {
                        log.e(useCaseName, it.message ?: "", it)
                        AlbumsError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, traceName))
                    .build()

}
