/*
 * Deletes looks from local storage only. It first blacklists the given looks, then removes them
 * from the cached looks, the album's stream, album data, user album lists and the album index.
 * Both steps run inside one Execute block, so a throw from either is logged and wrapped as a
 * DeleteError. The run is timed under the "delete.looks.offline" performance tag.
 */
package com.selbenex.usecases.looks

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.DeleteError
import com.selbenex.executors.addToBlackList
import com.selbenex.executors.removeLooksFromCache
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.UserAlbums
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class DeleteLooksOffline(
        internal val log: Logger,
        internal val blacklistRepository: Repository<String, BlacklistItem>,
        internal val looksRepository: Repository<String, Look>,
        internal val streamRepository: Repository<String, LookStream>,
        internal val currentUserStreamRepository: Repository<String, LookStream>,
        internal val albumRepository: Repository<String, Album>,
        internal val userAlbumsRepository: Repository<String, UserAlbums>,
        internal val albumIndexRepository: Repository<String, AlbumIndex>,
        internal val userId: String) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> =
            UseCase
                    .Execute {
                        // Blacklisting comes first, so if the cache removal below then throws, the
                        // looks stay blacklisted. No step here undoes that.
                        addToBlackList(blacklistRepository, params.looks())
                        // An album id equal to userId selects currentUserStreamRepository; for
                        // example, album "u1" with userId "u1" goes there. Any other album id
                        // selects streamRepository.
                        removeLooksFromCache(looksRepository,
                                if (userId == params.album()) currentUserStreamRepository else streamRepository,
                                albumRepository,
                                userAlbumsRepository,
                                albumIndexRepository,
                                params.album(),
                                params.looks(),
                                userId)
                    }
                    .onError {
                        // A throwable without a message is logged with empty text, but the
                        // throwable itself is still passed along with it.
                        log.e("DeleteLooksOffline", it.message ?: "", it)
                        DeleteError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, "delete.looks.offline"))
                    .build()
}
