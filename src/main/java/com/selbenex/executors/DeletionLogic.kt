/*
 * Deletes albums and looks from repository-backed caches and keeps the records that point at them
 * consistent. For albums, each record is deleted and its hash is dropped from two user album
 * streams, and updateAlbumStream then saves each stream or deletes it if empty. Looks follow the
 * same path through an album's look stream and updateStream, after which revertAlbumStatus fixes
 * the look indexes and the album's count, covers and user-album entry. Reads return Either, and
 * changes to fetched records run only on a Right value, so failed lookups are skipped silently.
 */
package com.selbenex.executors

import arrow.core.Either
import arrow.core.filterOrElse
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAlbumIndex
import com.selbenex.model.UserAlbums
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.responses.DeleteResponse
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.repositories.components.Repository

public fun addToBlackList(repository: Repository<String, BlacklistItem>, ids: List<String>): DeleteResponse {
    // Each id becomes a BlacklistItem, and they are saved in one call; the response holds the ids
    // read back from what save returns.
    return DeleteResponse(repository.save(ids.map { BlacklistItem(it) }).map { it.id })
}

/**
 * Removes the albums from the cache and from the user's personal streams.
 */
@Suppress("UNUSED")
public fun removeAlbumsFromCache(albumRepository: Repository<String, Album>,
                                 userAlbumsRepository: Repository<String, UserAlbums>,
                                 currentUserAlbumsRepository: Repository<String, UserAlbums>,
                                 userId: String?,
                                 hashes: List<String>): DeleteAlbumsResponse {
    // Both streams are read once before the loop, so every hash is removed from the same objects,
    // which are written back once afterwards; a Left here means only the album records are
    // deleted.
    val albumStream = userAlbumsRepository[userId]
    val currentAlbumStream = currentUserAlbumsRepository[userId]
    hashes.forEach { hash ->
        albumRepository.delete(hash)

        // The result of remove is discarded, so the change reaches the repository only through the
        // object saved by updateAlbumStream.
        albumStream.map { it.remove(hash) }
        currentAlbumStream.map { it.remove(hash) }
    }

    // These calls must come after the loop; without them the removals from the streams would never
    // be persisted.
    updateAlbumStream(albumStream, userAlbumsRepository)
    updateAlbumStream(currentAlbumStream, currentUserAlbumsRepository)

    return DeleteAlbumsResponse(hashes)
}

/**
 * Updates the album streams or deletes them completely if they are empty.
 */
public fun updateAlbumStream(albumStream: Either<RepositoryError, UserAlbums>, repository: Repository<String, UserAlbums>) {
    albumStream.map {
        // An empty stream is deleted by its id instead of saved, so no empty UserAlbums record is
        // left behind.
        if (it.empty()) repository.delete(it.id) else repository.save(it)
    }
}

/**
 * Removes the contents of several looks from the user's local environment.
 */
@Suppress("UNUSED")
public fun removeLooksFromCache(lookRepository: Repository<String, Look>,
                                streamRepository: Repository<String, LookStream>,
                                albumRepository: Repository<String, Album>,
                                userAlbumsRepository: Repository<String, UserAlbums>,
                                albumIndexRepository: Repository<String, AlbumIndex>,
                                albumId: String,
                                hashes: List<String>, userId: String): DeleteLooksResponse {
    val lookStream = streamRepository[albumId]
    hashes.forEach { hash ->
        lookRepository.delete(hash)

        lookStream.map { it.delete(hash) }
    }
    // This runs before revertAlbumStatus, which rereads streamRepository[albumId]; if the stream
    // was deleted as empty, that read fails and the album's covers are left unchanged.
    updateStream(lookStream, streamRepository)
    revertAlbumStatus(hashes, albumIndexRepository, albumId, albumRepository, streamRepository, userAlbumsRepository, userId)
    return DeleteLooksResponse(hashes, albumId)
}

/**
 * Removes the album from the indexes of the removed looks and updates the album's look count, covers
 * and its entry in the user's albums.
 */
@Suppress("unused")
public fun revertAlbumStatus(hashes: List<String>, albumIndexRepository: Repository<String, AlbumIndex>, albumId: String, albumRepository: Repository<String, Album>, streamRepository: Repository<String, LookStream>, userAlbumsRepository: Repository<String, UserAlbums>, userId: String) {
    hashes.forEach { id ->
        albumIndexRepository[id].map {
            // Each removed look's index drops albumId and is saved again; looks with no index
            // record are skipped.
            albumIndexRepository.save(MutableAlbumIndex(it).remove(albumId).build())
        }
    }
    albumRepository[albumId].map {
        // The count drops by the number of hashes, floored at zero, e.g. a count of 2 with 3
        // hashes gives max(-1, 0) = 0.
        val album = MutableAlbum(it).setLooksCount(Math.max(it.looksCount - hashes.size, 0))
        // An empty stream is turned into a Left, so covers are replaced only from a non-empty
        // stream, using the photos of at most its first three looks (5 looks give subList(0, 3), 2
        // give subList(0, 2)).
        streamRepository[albumId]
                .filterOrElse({ !it.isEmpty() }, { RepositoryError.NotFound("") })
                .map {
                    album.clearCovers()
                            .addCovers(*it.elements.subList(0, Math.min(it.elements.size, 3))
                                    .map { it.photo }
                                    .toTypedArray())
                }

        val editedAlbum = album.build()
        albumRepository.save(editedAlbum)
        // Entries in the user's album stream whose id matches the stored album are replaced with
        // the edited album before the stream is saved.
        userAlbumsRepository[userId].map { albumStream ->
            albumStream.elements.map { it.id }.forEachIndexed { index, elementId ->
                if (elementId == it.id) {
                    albumStream.elements[index] = album.build()
                }
            }
            userAlbumsRepository.save(albumStream)
        }
    }
}

public fun updateStream(stream: Either<RepositoryError, LookStream>, repository: Repository<String, LookStream>) {
    stream.map {
        // Same save-or-delete rule as updateAlbumStream, applied to look streams.
        if (it.isEmpty()) repository.delete(it.id) else repository.save(it)
    }
}
