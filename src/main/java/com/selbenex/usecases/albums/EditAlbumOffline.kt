/*
 * Builds a use case that renames an album only in local storage, with no network call. On each
 * run, afterEditingName gets the album and user-albums repositories, the current username and a
 * response built from the body. Its value becomes the success result, thrown exceptions become
 * EditAlbumError, and each run is timed under a fixed introspection label.
 */
package com.selbenex.usecases.albums

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.model.Album
import com.selbenex.model.UserAlbums
import com.selbenex.persistors.afterEditingName
import com.selbenex.responses.EditAlbumResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Edits the name of an album locally.
 *
 * @param repository Albums repository instance.
 * @param userAlbumsRepository UserAlbums repository instance.
 * @param userPreferences User preferences instance.
 */
class EditAlbumOffline(private val log: Logger,
                       internal val repository: Repository<String, Album>,
                       internal val userAlbumsRepository: Repository<String, UserAlbums>,
                       internal val userPreferences: UserPreferences)
    : StandaloneUseCase<EditAlbumBody, EditAlbumError, EditAlbumResponse> {

    /**
     * Only builds the use case; nothing is written until the returned UseCase is executed.
     */
    override fun instantiate(params: EditAlbumBody): UseCase<EditAlbumError, EditAlbumResponse> {

        return UseCase.Execute {
            // The username is read when the lambda runs, so it reflects the preferences at
            // execution time, not at instantiate.
            afterEditingName(repository, userAlbumsRepository, userPreferences.username,
                    EditAlbumResponse(params.albumId, params.name))
        }.onError { EditAlbumError(it) }
                .withIntrospection(ChicPerformanceModule(log, "edit.album.name.offline"))
                .build()
    }
}
