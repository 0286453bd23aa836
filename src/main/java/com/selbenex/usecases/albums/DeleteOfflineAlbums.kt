/*
 * Deletes albums locally. It first adds the given ids to the blacklist repository, then removes
 * them from the album cache and both user-album caches for the stored username. The value of the
 * cache removal becomes the use case's result. Any exception is wrapped in DeleteAlbumError, and
 * each run is measured under "delete.albums.cache".
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.executors.addToBlackList
import com.selbenex.executors.removeAlbumsFromCache
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.model.UserAlbums
import com.selbenex.responses.DeleteAlbumsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class DeleteOfflineAlbums(
    private val log: Logger,
    internal val blacklistRepository: Repository<String, BlacklistItem>,
    internal val albumRepository: Repository<String, Album>,
    internal val userAlbumsRepository: Repository<String, UserAlbums>,
    internal val currentUserAlbumsRepository: Repository<String, UserAlbums>,
    userPreferences: UserPreferences
) :
    StandaloneUseCase<List<String>, DeleteAlbumError, DeleteAlbumsResponse> {

    /**
     * The username is read once, when the object is built, so a later change of user is not seen
     * by this instance. It may be null, and is then passed on as null.
     */
    internal val userId: String? = userPreferences.getUsername()

    override fun instantiate(params: List<String>) =
        UseCase.Execute<DeleteAlbumError, DeleteAlbumsResponse> {
            // Blacklisting runs first. If it throws, the caches are left untouched and onError
            // wraps the exception.
            addToBlackList(blacklistRepository, params)
            // As the last expression of the block, this call's value is returned as the response.
            removeAlbumsFromCache(albumRepository, userAlbumsRepository, currentUserAlbumsRepository, userId, params)
        }
            .onError { DeleteAlbumError(it) }
            .withIntrospection(
                ChicPerformanceModule(log, "delete.albums.cache")
            )
            .build()
}
