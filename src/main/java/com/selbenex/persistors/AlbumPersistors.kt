package com.selbenex.persistors

import com.selbenex.model.Album
import com.selbenex.model.MutableAlbum
import com.selbenex.model.UserAlbums
import com.selbenex.responses.EditAlbumResponse
import com.belnero.kor.repositories.components.Repository

/**
 * Updates the internal model
 *
 * It first obtains the the Album in Memory and load its values to be updated. Then it updates the Album and saves it.
 * A consequence of updating the User Album is that the list of User Albums will be invalidated, so we proceed to
 * delete the stored album entry.
 *
 * @param repository [Repository] implementation to store [Album] results in the Memory Cache.
 * @param userAlbumsRepository [Repository] implementation to store [UserAlbums] results in the Memory Cache.
 * @param username Username of the local User, as all User Album responses are indexed by
 *      their name matching with the local User.
 * @param response [EditAlbumResponse] API Response
 */
fun afterEditingName(repository: Repository<String, Album>, userAlbumsRepository: Repository<String, UserAlbums>,
                     username: String, response: EditAlbumResponse): EditAlbumResponse {
    // If the album is not in memory the map body never runs, so nothing is saved, but the user
    // albums entry below is still deleted.
    repository[response.albumId].map { it ->
        val updated = MutableAlbum(it).setName(response.name).build()
        repository.save(updated)
    }
    // Runs whether or not the album was found, because the list is keyed by the local username and
    // may still hold the old name.
    userAlbumsRepository.delete(username)
    return response
}
