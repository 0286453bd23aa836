/*
 * Builds the pipeline that loads the current user's followed albums page by page, served from a
 * per-user cached stream or from AlbumsApi. The Execute step resolves the page, then blacklisted
 * entries are filtered out, the result is written back into the same stream, failures are logged
 * and wrapped, and timing is recorded under "get.followed.albums". The stream id and the
 * first-page test are built the same way in the resolve and persist steps, so both steps read and
 * write one stream.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.extensions.body
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.executors.resolveStream
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.model.UserAlbums
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createAlbumStream
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.albums.AlbumsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case that retrieves all the albums the current user is following.
 */
class GetFollowedAlbums(internal val log: Logger,
                        internal val api: AlbumsApi,
                        private val albumsRepository: Repository<String, Album>,
                        internal val blacklistRepository: Repository<String, BlacklistItem>,
                        internal val userAlbumsRepository: Repository<String, UserAlbums>,
                        internal val userPreferences: UserPreferences) : StandaloneUseCase<PaginatedParams, AlbumsError, AlbumsResponse> {

    /**
     * Each call builds a new pipeline bound to these params, so the page cursor, page size and
     * force-network flag are fixed per instance.
     */
    override fun instantiate(params: PaginatedParams): UseCase<AlbumsError, AlbumsResponse> {
        // Cached pages are wrapped with false as the response's second argument and network pages
        // with true.
        return UseCase.Execute<AlbumsResponse> {
            // The stream key is the username plus "-followed-albums". It must equal the key passed
            // to cacheAsStream below. A page counts as the first page only when params.last equals
            // "", and the persist step uses the same test.
            resolveStream(repository = userAlbumsRepository, streamId = userPreferences.username + "-followed-albums",
                    firstPage = "" == params.last, forceNetwork = params.forceNetwork(),
                    responseFromCache = {
                        AlbumsResponse(it.elements, false)
                    },
                    fallbackFromNetwork = {
                        // The first page is requested without a cursor
                        AlbumsResponse((if ("" == params.last)
                            api.getFollowed(userPreferences.username, params.pageSize)
                        else
                            api.getFollowed(userPreferences.username, params.last, params.pageSize)).body().elements, true)
                    }
            )
        }.process { blacklist(blacklistRepository, it) }
                .persist { cacheAsStream(userAlbumsRepository, userPreferences.username + "-followed-albums", params.forceNetwork(),
                        "" == params.last, ::createAlbumStream, it)
                }
                .onError { error ->
                    log.e("GetFollowedAlbums", error.message ?: "", error)
                    // Any failure from the earlier steps is logged under the "GetFollowedAlbums"
                    // tag with its throwable, then wrapped in AlbumsError as the use case's error.
                    AlbumsError(error)
                }
                .withIntrospection(ChicPerformanceModule(log, "get.followed.albums"))
                .build()
    }
}
