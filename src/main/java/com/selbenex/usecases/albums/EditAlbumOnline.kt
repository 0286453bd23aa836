package com.selbenex.usecases.albums

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.responses.EditAlbumResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * It is responsible for renaming an Album
 *
 * It proceeds to rename it on local cache, later, on API and it reverts it if the API request fails.
 */
class EditAlbumOnline(
    private val log: Logger,
    internal val cacheModification: EditAlbumOffline,
    internal val apiModification: EditAlbumOnApi
) : StandaloneUseCase<EditAlbumBody, EditAlbumError, EditAlbumResponse> {

    override fun instantiate(params: EditAlbumBody) =
        UseCase.Execute<EditAlbumError, EditAlbumResponse> {
            // The cache is renamed before the API call, so any later failure must undo it in
            // onError.
            cacheModification.execute(params)
            // A failed API call is rethrown as its source exception so that onError below runs and
            // reverts the cache.
            apiModification.execute(params).getOrHandle { throw it.sourceException }
        }.onError<EditAlbumError> {
            // Both name fields get originalName, putting the cached album back to its old name.
            cacheModification.execute(EditAlbumBody(params.albumId, params.originalName, params.originalName))
            EditAlbumError(it)
        }.withIntrospection(ChicPerformanceModule(log, "edit.album.name.online"))
            .build()
}
