package com.selbenex.usecases.albums

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.responses.EditAlbumResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Edits the name of an album. Depending on the feature flag we
 * will use the online or offline implementations.
 *
 * @param features Feature flagged preferences to activate or deactivate features.
 * @param offlineJobs Offline jobs handler.
 * @param offline Offline UseCase.
 * @param online Online UseCase.
 */
open class EditAlbum(internal val features: Features,
                     internal val offlineJobs: OfflineJobs,
                     private val offline: EditAlbumOffline,
                     private val online: EditAlbumOnline) : StandaloneUseCase<EditAlbumBody, EditAlbumError, EditAlbumResponse> {

    /**
     * The flag is read when the use case is built. Offline mode edits local storage, online mode
     * goes to the API.
     */
    override fun instantiate(params: EditAlbumBody): UseCase<EditAlbumError, EditAlbumResponse> =
            if (features.offlineEnabled) offline.instantiate(params) else online.instantiate(params)

    /**
     * The offline sync job is queued only for a successful result. A Left passes through
     * untouched, so a failed edit schedules nothing.
     */
    override fun defer(params: EditAlbumBody): IO<Either<EditAlbumError, EditAlbumResponse>> =
            super.defer(params)
                    .map { result -> result.map {
                            if (features.offlineEnabled) {
                                offlineJobs.attemptChangeAlbumName(it.albumId, it.name)
                            }
                            // The response is returned unchanged, so callers see the same value
                            // either way.
                            it
                        }
                    }
}
