/*
 * Undoes the saving of a look into an album. It first records whether the album's draft stream
 * held the look, then deletes the draft and removes the look through the API. After that it
 * reverts the album state and drops the album's cached stream. Any failure is logged and mapped to
 * UndoSaveError, and the run is wrapped with performance introspection tagged "undo.save".
 */
package com.selbenex.usecases.save

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.extensions.id
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.looks.UndoSaveError
import com.selbenex.executors.revertAlbumStatus
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.LookStream
import com.selbenex.model.SaveDraftStream
import com.selbenex.model.UserAlbums
import com.selbenex.params.UndoSaveParams
import com.selbenex.responses.UndoSaveResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UndoSave(internal val log: Logger,
               internal val undoDrafts: UndoDrafts,
               internal val api: LooksApi,
               internal val draftStreamRepository: Repository<String, SaveDraftStream>,
               internal val albumIndexRepository: Repository<String, AlbumIndex>,
               internal val albumRepository: Repository<String, Album>,
               internal val streamRepository: Repository<String, LookStream>,
               internal val userAlbumsRepository: Repository<String, UserAlbums>,
               internal val blackListRepository: Repository<String, BlacklistItem>,
               internal val userPreferences: UserPreferences)
    : StandaloneUseCase<UndoSaveParams, UndoSaveError, UndoSaveResponse> {

    /**
     * Builds the use case for these params. The logic is the lambda passed to UseCase.Execute, and
     * the chain after it adds error mapping, introspection and build.
     */
    override fun instantiate(params: UndoSaveParams): UseCase<UndoSaveError, UndoSaveResponse> =
            UseCase.Execute {
                // This is read before undoDrafts runs, so the flag reflects the state before the
                // undo. If no draft stream is stored for the album, the lookup gives false instead
                // of failing.
                val draft = draftStreamRepository.get(params.albumId).map { it.hasDraftOf(params.lookId) }.getOrElse { false }
                undoDrafts.execute(DeleteLookParams(params.lookId, params.albumId))
                // The id of the removal response is blacklisted so the look is not shown again
                blackListRepository.save(BlacklistItem(api.remove(params.lookId, params.albumId).id()))
                // Reverts the index, album, stream and user-album entries for this single look
                // under the current username.
                revertAlbumStatus(listOf(params.lookId),
                        albumIndexRepository, params.albumId,
                        albumRepository, streamRepository,
                        userAlbumsRepository, userPreferences.username)
                // Deleted only after the revert, which is handed this same repository.
                streamRepository.delete(params.albumId)
                // The draft flag sent back is the one captured before the draft was deleted.
                UndoSaveResponse(params.lookId, params.albumId, draft)
            }
                    .onError { log.e("UndoSave", it.message ?: "", it); UndoSaveError(it) }
                    .withIntrospection(ChicPerformanceModule(log, "undo.save"))
                    .build()
}
