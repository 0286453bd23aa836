/*
 * Creates an album and then saves an ensemble into it, picking offline or API-backed steps by the
 * offlineEnabled flag. instantiate builds the work: it runs the album creation, then passes the
 * first returned album's id and name into a copy of the save params. defer runs the inherited
 * deferred use case and, on success with offline mode on, also records the job with offlineJobs.
 * Either step's Left is rethrown as its sourceException inside the built use case.
 */
package com.selbenex.usecases.save

import arrow.core.Either
import arrow.core.getOrHandle
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.params.save.CreateAndSaveEnsembleParams
import com.selbenex.responses.save.SaveEnsembleResponse
import com.selbenex.usecases.albums.CreateAlbumOffline
import com.selbenex.usecases.albums.CreateAlbumOnApi
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import kotlinx.coroutines.CoroutineDispatcher

class CreateAlbumAndSaveEnsemble constructor(internal val features: Features,
                                             internal val offlineJobs: OfflineJobs,
                                             private val createOffline: CreateAlbumOffline,
                                             private val saveOffline: SaveEnsembleOffline,
                                             private val createOnline: CreateAlbumOnApi,
                                             private val saveOnline: SaveEnsembleOnline) : StandaloneUseCase<CreateAndSaveEnsembleParams, SaveLookError, SaveEnsembleResponse> {

    override fun defer(params: CreateAndSaveEnsembleParams): IO<Either<SaveLookError, SaveEnsembleResponse>> {
        return super.defer(params)
                .map {
                    // Only a Right value reaches this lambda, so a Left is passed through
                    // unchanged and never registers an offline job; the same response object is
                    // returned either way.
                    it.map { response ->
                        // With offline mode on, the creation and save are also registered as an offline job
                        if (features.offlineEnabled) {
                            offlineJobs.attemptCreateEnsembleAndSave(
                                    response.album,
                                    response.albumName,
                                    params.saveEnsembleParams.garmentIds)
                        }
                        response
                    }
                }
    }

    override fun instantiate(params: CreateAndSaveEnsembleParams): UseCase<SaveLookError, SaveEnsembleResponse> {
        // The flag is read once per instantiate, so creation and save always come from the same
        // mode.
        val creation = if (features.offlineEnabled) createOffline else createOnline
        val save = if (features.offlineEnabled) saveOffline else saveOnline
        return UseCase.Execute {
            // On a Left the block throws here, so the save step never runs.
            val result = creation.execute(params.createAlbumParams)
                        .getOrHandle { throw it.sourceException }
            // Takes the first album of the creation result; an empty albums list makes the index
            // access throw.
            val saveResult = save.execute(params.saveEnsembleParams.copy(
                    albumId = result.albums[0].first.id,
                    albumName = result.albums[0].first.name))
                    .getOrHandle { throw it.sourceException }
            saveResult
        }.build()
    }
}
