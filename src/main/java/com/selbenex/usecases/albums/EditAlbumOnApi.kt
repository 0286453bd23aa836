/*
 * Wraps a single rename request for an album in a use case. The body goes to the API's editName
 * call, and any thrown failure is logged and turned into an EditAlbumError. Timing is reported
 * under its own performance key.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.executors.editName
import com.selbenex.responses.EditAlbumResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * It is responsible for calling the API to rename an Album.
 */
class EditAlbumOnApi(internal val log: Logger, internal val api: AlbumsApi) : StandaloneUseCase<EditAlbumBody, EditAlbumError, EditAlbumResponse> {

    override fun instantiate(params: EditAlbumBody) =
        UseCase.Execute<EditAlbumError, EditAlbumResponse> { api.editName(params) }

            .onError<EditAlbumError> {
                // orEmpty lets the log call go ahead when the exception has no message.
                log.e("EditAlbum", it.message.orEmpty(), it)
                EditAlbumError(it)
            }
            .withIntrospection(ChicPerformanceModule(log, "edit.album.name.api"))
            .build()
}
