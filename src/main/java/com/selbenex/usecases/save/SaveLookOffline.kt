/*
 * Records a user saving a look into an album while offline by changing the locally stored copies
 * and queueing a draft for later. Execution runs in a fixed order: it bumps the look's counters,
 * updates the album and the user's album list, adds the album to the look's album index, and
 * finally pushes a SaveDraft onto the album's draft stream. Every step reads a record from its
 * repository and writes the changed copy back. Missing records are skipped, except that the draft
 * step builds a fallback look and an empty stream.
 */
package com.selbenex.usecases.save

import arrow.core.getOrElse
import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.Look
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAlbumIndex
import com.selbenex.model.MutableAuthor
import com.selbenex.model.MutableLook
import com.selbenex.model.SaveDraft
import com.selbenex.model.SaveDraftStream
import com.selbenex.model.UserAlbums
import com.selbenex.others.SavePerformedAnalytics
import com.selbenex.params.SaveLookParams
import com.selbenex.responses.SaveLookResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Use case to execute offline Save actions.
 */
class SaveLookOffline(internal val log: Logger,
                      internal val draftStreamRepository: Repository<String, SaveDraftStream>,
                      internal val lookRepository: Repository<String, Look>,
                      internal val albumRepository: Repository<String, Album>,
                      internal val usersAlbumRepository: Repository<String, UserAlbums>,
                      internal val albumIndexRepository: Repository<String, AlbumIndex>,
                      internal val userPreferences: UserPreferences)
  : StandaloneUseCase<SaveLookParams, SaveLookError, SaveLookResponse> {

  /**
   * Any exception from the steps is logged under the "SaveLookDraft" tag, using an empty message
   * when it has none, and returned wrapped in SaveLookError. The run is timed under "save.draft".
   */
  override fun instantiate(params: SaveLookParams): UseCase<SaveLookError, SaveLookResponse> =
    UseCase.Execute<SaveLookError, SaveLookResponse> {
      createSaveDraft(draftStreamRepository, lookRepository, albumRepository, usersAlbumRepository, albumIndexRepository, userPreferences.username, params.body.look, params.sourceAlbum(), params.albumId, params.albumName(), params.lookPic, params.analyticsData())
    }.onError {
      log.e("SaveLookDraft", it.message ?: "", it)
      SaveLookError(it)
    }.withIntrospection(ChicPerformanceModule(log, "save.draft")).build()

  /**
   * Creates the draft and pushes it to the Draft Repository.
   */
  private fun createSaveDraft(draftStreamRepository: Repository<String, SaveDraftStream>,
                              lookRepository: Repository<String, Look>,
                              albumRepository: Repository<String, Album>,
                              albumStreamRepository: Repository<String, UserAlbums>,
                              albumIndexRepository: Repository<String, AlbumIndex>,
                              username: String,
                              lookId: String,
                              lookAlbum: String,
                              albumId: String,
                              albumName: String,
                              lookPic: String,
                              analyticsData: SavePerformedAnalytics): SaveLookResponse {
    // Runs before createDraft, so the look placed in the draft already carries the incremented
    // counters when it is stored.
    updateLook(lookRepository, lookId)
    // When the album is stored, the updated copy replaces the matching entry in the user's album
    // list. Otherwise that entry is updated directly from the list itself.
    updateAlbum(albumRepository, albumId, lookPic).map {
      updateSavedAlbums(albumStreamRepository, it, username, albumId)
    }.getOrHandle { updatedSavedAlbums(albumStreamRepository, username, albumId, lookPic) }
    updateAlbumIndex(albumIndexRepository, lookId, albumId)
    val ref = createDraft(lookRepository, draftStreamRepository, username, lookId, albumId, lookPic)
    return SaveLookResponse(albumId, albumName, lookId, lookAlbum, ref, lookPic, analyticsData)
  }

  /**
   * Starts from an index for the look, seeds it with any stored album ids through the same
   * builder, then adds albumId and saves it.
   */
  private fun updateAlbumIndex(repository: Repository<String, AlbumIndex>, lookId: String, albumId: String) {
    val index = MutableAlbumIndex(lookId)
    repository.get(lookId).map {
      index.withIds(it.albums())
    }
    index.add(albumId)
    repository.save(index.build())
  }


  private fun updateAlbum(repository: Repository<String, Album>, albumId: String, lookPic: String) =
    repository.get(albumId).map {
      val updated = updateAlbum(it, lookPic)
      repository.save(updated)
      return@map updated
    }

  /**
   * Adds lookPic as a cover and increments the count; an album with looksCount 4 is returned with
   * 5.
   */
  private fun updateAlbum(album: Album, lookPic: String) =
    MutableAlbum(album)
      .addCovers(lookPic)
      .setLooksCount(album.looksCount + 1).build()

  private fun updatedSavedAlbums(repository: Repository<String, UserAlbums>, username: String, albumId: String, lookPic: String) {
    repository.get(username).map {
      // Ids are copied to a separate list so that each index i addresses the same entry in
      // elements. Every entry whose id equals albumId is replaced, and the list is saved even when
      // nothing matched.
      it.elements.map { it.id }.forEachIndexed { i, s ->
        if (albumId == s) {
          it.elements[i] = updateAlbum(it.elements[i], lookPic)
        }
      }
      repository.save(it)
    }
  }

  /**
   * Same scan as updatedSavedAlbums, but matching entries take the already-updated album instead
   * of recomputing it.
   */
  private fun updateSavedAlbums(repository: Repository<String, UserAlbums>, updatedAlbum: Album, username: String, albumId: String) {
    repository.get(username).map {
      it.elements.map { it.id }.forEachIndexed { i, s ->
        if (albumId == s) {
          it.elements[i] = updatedAlbum
        }
      }
      repository.save(it)
    }
  }

  private fun updateLook(repository: Repository<String, Look>, lookId: String) {
    repository.get(lookId).map {
      // A stored look with saves 3 and saved 1 is written back with 4 and 2; a missing look is
      // left alone.
      repository.save(MutableLook(it).setSaves(it.saves + 1).setSaved(it.saved + 1).build())
    }
  }

  private fun createDraft(lookRepository: Repository<String, Look>, draftRepository: Repository<String, SaveDraftStream>, username: String, lookId: String, albumId: String, lookPic: String): String {
    val look = lookRepository.get(lookId).map {
      return@map it
    }.getOrElse {
      // The fallback look gets saved set to 1 and is only embedded in the draft, never written to
      // lookRepository.
      MutableLook(lookId)
        .withAuthor(MutableAuthor()
          .withUsername(username).build())
        .withCreationDate(Date())
        .withPhoto(lookPic)
        .setSaved(1)
        .build()
    }
    // The random id identifies the draft and is returned as the response reference.
    val id = UUID.randomUUID().toString()
    val draft = SaveDraft(id, albumId, look.id, look)
    // Streams are keyed by albumId, so drafts for the same album collect in one stream. An empty
    // stream is created when none is stored.
    val stream =
      draftRepository.get(albumId)
        .map { return@map it }
        .getOrElse { SaveDraftStream(albumId, ArrayList()) }
    stream.pushDraft(draft)
    draftRepository.save(stream)
    return id
  }
}
