/*
 * Creates an album and then saves a look into it, using either offline or API-backed
 * implementations depending on the offline feature flag. instantiate runs album creation first,
 * then passes the first created album's id and name into the save parameters. A failure at either
 * step is rethrown as its source exception. defer maps the inherited deferred result, and only on
 * success with offline enabled does it post a new-album event and queue an offline job built from
 * the response fields.
 */
package com.selbenex.usecases.save

import arrow.core.Either
import arrow.core.getOrHandle
import arrow.fx.IO
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.events.NewProfileAlbumEvent
import com.selbenex.params.save.CreateAndSaveLookParams
import com.selbenex.responses.SaveLookResponse
import com.selbenex.usecases.albums.CreateAlbumOffline
import com.selbenex.usecases.albums.CreateAlbumOnApi
import com.selbenex.utils.author
import com.google.gson.Gson
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class CreateAlbumAndSaveLook(internal val features: Features, internal val offlineJobs: OfflineJobs,
                             private val createOffline: CreateAlbumOffline, private val saveOffline: SaveLookOffline,
                              private val createOnline: CreateAlbumOnApi, private val saveOnline: SaveLookOnline,
                             internal val userPreferences: UserPreferences, internal val modificationBus: Postable) : StandaloneUseCase<CreateAndSaveLookParams, SaveLookError, SaveLookResponse> {

    /**
     * Either.map only touches the success side, so a SaveLookError passes through unchanged and no
     * event or offline job is issued.
     */
    override fun defer(params: CreateAndSaveLookParams): IO<Either<SaveLookError, SaveLookResponse>> = super.defer(params).map {
        it.map { response ->
            if (features.offlineEnabled) {
                modificationBus.post(NewProfileAlbumEvent(response, userPreferences.author()))
                // The analytics data is serialized to JSON with a new Gson instance, so the job
                // receives it as a plain string.
                offlineJobs.attemptCreateAlbumAndSave(response.albumId, response.albumName, response.lookId, response.lookAlbum, response.draftId, Gson().toJson(response.analyticsData))
            }
            response
        }
    }

    override fun instantiate(params: CreateAndSaveLookParams): UseCase<SaveLookError, SaveLookResponse> {
        val creation = if (features.offlineEnabled) createOffline else createOnline
        val save = if (features.offlineEnabled) saveOffline else saveOnline
        return UseCase.Execute<SaveLookError, SaveLookResponse> {
            // Creation has to finish before saving, because the save parameters are overwritten
            // with the created album's identity.
            val created = creation.execute(params.createParams).getOrHandle { throw it.sourceException }
            // Only the first entry of created.albums is read, so the code expects at least one
            // album to come back.
            save.execute(params.saveParams.copy(albumId = created.albums[0].first.id, albumName = created.albums[0].first.name))
                    .getOrHandle { throw it.sourceException }
        }.build()
    }
}
