package com.selbenex.usecases.save

import arrow.core.Either
import arrow.fx.IO
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.params.SaveLookParams
import com.selbenex.responses.SaveLookResponse
import com.google.gson.Gson
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use Case to save a Look in the user's profile.
 *
 * The use case behaves differently depending on whether offline support is enabled.
 *
 * If the user is able to use the app offline, the offline use case is used and a save job is
 * scheduled through the offline jobs once the look has been saved.
 *
 * If offline is not supported then the use case will act as any normal online use case.
 *
 */
class SaveLook constructor(internal val features: Features,
                           internal val offlineJobs: OfflineJobs,
                           private val offline: SaveLookOffline,
                           private val online: SaveLookOnline) : StandaloneUseCase<SaveLookParams, SaveLookError, SaveLookResponse> {
    override fun instantiate(params: SaveLookParams): UseCase<SaveLookError, SaveLookResponse> {
        // The flag is read on every call, so each instantiation uses whichever branch is current.
        return (if (features.offlineEnabled) offline else online).instantiate(params)
    }

    override fun defer(params: SaveLookParams): IO<Either<SaveLookError, SaveLookResponse>> {
        return super.defer(params).map {
            // Only a successful result schedules the job; an error passes through unchanged and
            // nothing is scheduled.
            either -> either.map {
                        if (features.offlineEnabled) {
                            // The analytics data is passed to the job as a Gson JSON string.
                            offlineJobs.attemptSaveLook(it.albumId, it.albumName, it.lookId, it.lookAlbum, it.draftId, Gson().toJson(it.analyticsData))
                        }
                        // The caller receives the same response whether or not a job was
                        // scheduled.
                        it
                    }
        }
    }
}
