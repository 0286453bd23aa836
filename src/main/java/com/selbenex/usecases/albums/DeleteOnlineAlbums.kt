/*
 * Deletes a list of albums in local storage and then on the server as a single use case. Each run
 * first builds and executes DeleteOfflineAlbums with the repositories and preferences. It then
 * sends the same list to DeleteAlbumsOnApi. A Left from the API is thrown so that onError turns it
 * into a DeleteAlbumError, while a Right becomes the success value.
 */
package com.selbenex.usecases.albums

import arrow.core.Either

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.model.UserAlbums
import com.selbenex.responses.DeleteAlbumsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Both user-albums repositories have the same type, so swapping them at the call site compiles but
 * mixes up their roles.
 */
class DeleteOnlineAlbums(internal val log: Logger,
                         internal val api: AlbumsApi,
                         internal val blacklistRepository: Repository<String, BlacklistItem>,
                         internal val albumRepository: Repository<String, Album>,
                         internal val userAlbumsRepository: Repository<String, UserAlbums>,
                         internal val currentUserAlbumsRepository: Repository<String, UserAlbums>,
                         internal val userPreferences: UserPreferences) : StandaloneUseCase<List<String>, DeleteAlbumError, DeleteAlbumsResponse> {

    override fun instantiate(params: List<String>): UseCase<DeleteAlbumError, DeleteAlbumsResponse> =
            UseCase.Execute {
                // The offline result is discarded; if this call throws, the API step is skipped
                // and onError handles the exception.
                DeleteOfflineAlbums(log, blacklistRepository, albumRepository, userAlbumsRepository,
                        currentUserAlbumsRepository, userPreferences).execute(params)

                // Unwrap the API result so that failures reach the error handler
                when (val result = DeleteAlbumsOnApi(log, api).execute(params)) {
                    is Either.Right -> result.b
                    is Either.Left -> throw result.a.sourceException
                }
            }
                    .onError { DeleteAlbumError(it) }
                    .build()
}
