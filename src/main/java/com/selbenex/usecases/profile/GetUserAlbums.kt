/*
 * Loads one page of a user's albums, either from the users API or from a cached UserAlbums stream,
 * and wraps it in a UserAlbumsResponse along with the owner's name. The AlbumStreamUseCase base
 * class receives the blacklist and album repositories. This class supplies the network and cache
 * readers, the stream id and the choice of repository. params.query serves as the API argument,
 * the user lookup key and the stream id, so all overrides refer to the same user.
 */
package com.selbenex.usecases.profile

import arrow.core.getOrElse
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.model.User
import com.selbenex.model.UserAlbums
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.albums.UserAlbumsResponse
import com.selbenex.usecases.common.AlbumStreamUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Use case that recovers albums from a given [User].
 *
 * The current user's albums are kept in their own repository, apart from those of other users.
 */
open class GetUserAlbums(
    log: Logger,
    blacklistItemRepository: Repository<String, BlacklistItem>,
    albumsRepository: Repository<String, Album>,
    private val usersApi: UsersApi,
    private val userRepository: Repository<String, User>,
    private val userAlbumsRepository: Repository<String, UserAlbums>,
    private val currentUserAlbumsRepository: Repository<String, UserAlbums>,
    private val userPreferences: UserPreferences,
) : AlbumStreamUseCase<PaginatedParams>(log, blacklistItemRepository, albumsRepository) {

    override fun retrieveFromNetwork(params: PaginatedParams): AlbumsResponse {
        // An empty last calls the overload that takes only user and page size; any other value is
        // passed through between them.
        val albums: UserAlbums = body(
            if (params.last == "") usersApi.getAlbumsOf(params.query, params.pageSize) else
                usersApi.getAlbumsOf(params.query, params.last, params.pageSize)
        )
        // The name comes from the User stored under params.query; when no such entry exists, the
        // query itself is used, so an unknown key "u42" yields the username "u42". This path
        // passes true and the cache path passes false, the only difference between the two builds.
        val username: String = userRepository.get(params.query).map { user: User -> user.name }
            .getOrElse { params.query }
        return UserAlbumsResponse(albums, username, true)
    }

    override fun retrieveFromCache(params: PaginatedParams, userAlbums: UserAlbums): AlbumsResponse {
        val username = userRepository[params.query].map { user: User -> user.name }.getOrElse { params.query }
        return UserAlbumsResponse(userAlbums, username, false)
    }

    override fun albumStreamId(params: PaginatedParams): String = params.query

    /**
     * The user that isCurrentUser matches keeps their stream in currentUserAlbumsRepository, and
     * everyone else uses userAlbumsRepository, so the current user's albums are read and stored
     * apart.
     */
    override fun selectStreamRepository(params: PaginatedParams): Repository<String, UserAlbums> {
        return if (userPreferences.isCurrentUser(params.query)) {
            currentUserAlbumsRepository
        } else {
            userAlbumsRepository
        }
    }

    /**
     * Together with useCaseName, this labels the use case for the base class.
     */
    override val traceName: String = "get.user.albums"

    override val useCaseName: String = "GetUserAlbums"
}
