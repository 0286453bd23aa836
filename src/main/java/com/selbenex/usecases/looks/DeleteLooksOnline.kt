/*
 * Deletes looks in two steps inside one use case: first from the on-device repositories through
 * DeleteLooksOffline, then on the server through DeleteLooksOnApi. The local step always runs
 * first, and its return value is discarded. A Left from the server step is turned into a thrown
 * exception, so every failure goes through the single onError handler, which logs it and wraps it
 * in DeleteError. The whole run is measured under the "delete.looks.online" introspection tag.
 */
package com.selbenex.usecases.looks

import arrow.core.Either
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.DeleteError
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.UserAlbums
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * The seven repositories and userId are only handed on to DeleteLooksOffline, while log and api
 * are the only dependencies that DeleteLooksOnApi receives.
 */
class DeleteLooksOnline(internal val log: Logger,
                        internal val api: LooksApi,
                        internal val blacklistRepository: Repository<String, BlacklistItem>,
                        internal val looksRepository: Repository<String, Look>,
                        internal val streamRepository: Repository<String, LookStream>,
                        internal val currentUserStreamRepository: Repository<String, LookStream>,
                        internal val albumRepository: Repository<String, Album>,
                        internal val userAlbumsRepository: Repository<String, UserAlbums>,
                        internal val albumIndexRepository: Repository<String, AlbumIndex>,
                        internal val userId: String) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

    /**
     * Instantiates the UseCase for real usage
     *
     * @param params Parameters of the UseCase
     * @return UseCase instantiated and ready for being executed
     */
    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> =
            UseCase.Execute {
                // First we delete the objects in the device
                DeleteLooksOffline(log,
                                   blacklistRepository,
                                   looksRepository,
                                   streamRepository,
                                   currentUserStreamRepository,
                                   albumRepository,
                                   userAlbumsRepository,
                                   albumIndexRepository,
                                   userId).execute(params)
                // Then we call the server of the delete
                val result = DeleteLooksOnApi(log, api).execute(params)
                // A Right becomes the use case's result; a Left is rethrown as its sourceException
                // so it reaches onError instead of being returned. By then the local deletion has
                // already been carried out and nothing here reverses it.
                when (result) {
                    is Either.Right -> result.b
                    is Either.Left -> throw result.a.sourceException
                }
            }.onError {
                // Any throwable from either step arrives here; a null message is logged as an
                // empty string.
                log.e("DeleteLooks", it.message ?: "", it)
                // The throwable is kept inside DeleteError as the use case's error value.
                DeleteError(it)
            }
                    .withIntrospection(ChicPerformanceModule(log, "delete.looks.online"))
                    .build()
}
