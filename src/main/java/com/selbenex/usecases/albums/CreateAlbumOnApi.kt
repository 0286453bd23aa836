/*
 * Creates albums through the albums API and mirrors them locally. Each names entry is sent to the
 * API, and the returned id either becomes the hash of a newly built album or replaces the hash of
 * a stored album found under the entry's hash. Each album is paired with its suggestion type. The
 * persist step saves every album with a LookStream, then deletes the current username's UserAlbums
 * entry. Failures are logged and wrapped in CreateAlbumError.
 */
package com.selbenex.usecases.albums

import arrow.core.getOrElse
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.albums.CreateAlbumBody
import com.selbenex.common.extensions.id
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.AlbumsApi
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

class CreateAlbumOnApi(
        internal val log: Logger,
        internal val api: AlbumsApi,
        internal val repository: Repository<String, Album>,
        internal val userAlbumsRepository: Repository<String, UserAlbums>,
        internal val lookStreamRepository: Repository<String, LookStream>,
        internal val userPreferences: UserPreferences
) : StandaloneUseCase<CreateAlbumParams, CreateAlbumError, CreateAlbumResponse> {

    override fun instantiate(params: CreateAlbumParams) =
            UseCase.Execute {
                // Each entry destructures into name, suggestion type and hash; a type equal to the
                // SuggestionType.USER ordinal sends flag 0, and any other value sends 1.
                CreateAlbumResponse(params.names.map { (name, suggestionType, hash) ->
                    val id = api.createAlbum(CreateAlbumBody(name),
                            if (suggestionType == Analytics.SuggestionType.USER.ordinal) 0 else 1)
                            .id()
                    (if (hash.isEmpty()) {
                        // An empty hash leaves nothing to look up in the repository, so a new
                        // album is built from the API id.
                        createNewAlbum(id, name)
                    } else {
                        // Reuse the stored album under the new hash, or build a fresh one if it is missing
                        repository[hash]
                                .map { MutableAlbum(it).setHash(id).build() }
                                .getOrElse { createNewAlbum(id, name) }
                    }) to suggestionType

                })

            }.persist { response ->
                response.albums.map { it.first }.forEach { album ->
                    repository.save(album)
                    lookStreamRepository.save(LookStream(album.id))
                }
                // This runs only after the loop has saved every album, so the username's
                // UserAlbums entry is deleted once per call, not once per album.
                userAlbumsRepository.delete(userPreferences.username)
                response
            }
                    .onError {
                        // A null exception message is logged as an empty string.
                        log.e("CreateAlbum", it.message ?: "", it)
                        CreateAlbumError(it)
                    }.withIntrospection(ChicPerformanceModule(log, "create.album.api"))
                    .build()


    internal fun createNewAlbum(location: String, name: String): Album {
        // Keeps the text after the last slash, so "albums/ab12" gives "ab12"; with no slash,
        // lastIndexOf returns -1, so the whole string is kept.
        val id = location.substring(location.lastIndexOf("/") + 1)
        return MutableAlbum()
                .setAuthor(MutableAuthor()
                        .withUsername(userPreferences.username)
                        .build())
                .setHash(id)
                .setName(name)
                .build()
    }


}
