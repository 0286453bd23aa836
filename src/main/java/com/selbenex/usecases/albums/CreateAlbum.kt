/*
 * Creates albums through either an offline or an online use case, chosen by the offlineEnabled
 * feature flag when instantiated. The deferred run reuses the base flow and adds a post-step: when
 * the flag is on, every album in a successful response is queued as an offline create job. Errors
 * pass through untouched.
 */
package com.selbenex.usecases.albums

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.params.CreateAlbumParams
import com.selbenex.responses.CreateAlbumResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class CreateAlbum(
    internal val features: Features,
    internal val offlineJobs: OfflineJobs,
    private val offline: CreateAlbumOffline,
    private val online: CreateAlbumOnApi
) : StandaloneUseCase<CreateAlbumParams, CreateAlbumError, CreateAlbumResponse> {

    override fun instantiate(params: CreateAlbumParams): UseCase<CreateAlbumError, CreateAlbumResponse> =
        if (features.offlineEnabled) offline.instantiate(params) else online.instantiate(params)

    /**
     * Only a Right result is mapped, so failed creations never queue jobs.
     */
    override fun defer(params: CreateAlbumParams): IO<Either<CreateAlbumError, CreateAlbumResponse>> {
        return super.defer(params)
            .map { either -> either.map { response ->
                // In offline mode the created albums are queued to be synced later
                if (features.offlineEnabled) {
                    // Each album entry is a pair, and its first element supplies the id and name
                    // for the queued job.
                    response.albums.forEach { offlineJobs.attemptCreateAlbum(it.first.id, it.first.name) }
                }
                response
            }
        }
    }
}
