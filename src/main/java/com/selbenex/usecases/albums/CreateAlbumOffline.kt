/*
 * Builds albums for the current user and stores them locally, one per entry in the request. For
 * each name, the album is saved, added to that user's album list and given a LookStream keyed by
 * its id; the response pairs each album with the entry's initial look. Any failure is logged and
 * wrapped in a CreateAlbumError.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.model.Album
import com.selbenex.model.LookStream
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAuthor
import com.selbenex.model.UserAlbums
import com.selbenex.params.CreateAlbumParams
import com.selbenex.responses.CreateAlbumResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.Date
import java.util.UUID

/**
 * Creates albums in the local repositories
 */
class CreateAlbumOffline(internal val log: Logger, internal val repository: Repository<String, Album>,
                         internal val userAlbumsRepository: Repository<String, UserAlbums>,
                         internal val streamRepository: Repository<String, LookStream>,
                         internal val userPreferences: UserPreferences) :
    StandaloneUseCase<CreateAlbumParams, CreateAlbumError, CreateAlbumResponse> {
    /**
     * Instantiates the UseCase that creates the albums.
     */
    override fun instantiate(params: CreateAlbumParams): UseCase<CreateAlbumError, CreateAlbumResponse> {
        return UseCase.Execute {
            // Each entry splits into a name and an initial look. A fresh random UUID becomes the
            // hash, so two entries with the same name still give distinct albums.
            val toReturn = params.names.map { (name, initialLook) ->
                val groupName = MutableAlbum()
                    .setAuthor(MutableAuthor().withUsername(userPreferences.getUsername()).build())
                    .setHash(UUID.randomUUID().toString())
                    .setName(name).setCreation(Date()).build()
                repository.save(groupName)
                // The album list is updated inside map, so whether it changes depends on what get
                // returns for that username.
                userAlbumsRepository.get(userPreferences.getUsername())
                    .map {
                        it.addAlbum(groupName)
                        userAlbumsRepository.save(it)
                    }
                streamRepository.save(LookStream(groupName.id))
                // The initial look goes back unchanged beside the built album.
                groupName to initialLook
            }
            CreateAlbumResponse(toReturn)
        }.onError {
            // A null exception message is logged as an empty string.
            log.e("CreateAlbum", it.message ?: "", it)
            CreateAlbumError(it)
        }.withIntrospection(ChicPerformanceModule(log, "create.album.cache"))
            .build()
    }
}
