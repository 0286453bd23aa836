/*
 * Deletes each album id in the list on the remote API, one call at a time, and reports the ids
 * whose call did not throw in a DeleteAlbumsResponse. A failure for one id is swallowed, so the
 * rest still run. The whole use case fails only when no id succeeds; that failure is logged and
 * wrapped in DeleteAlbumError, and each run is measured under "delete.album".
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.responses.DeleteAlbumsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteAlbumsOnApi(internal val log: Logger, internal val api: AlbumsApi) :
        StandaloneUseCase<List<String>, DeleteAlbumError, DeleteAlbumsResponse> {

    override fun instantiate(params: List<String>) =
            UseCase.Execute<DeleteAlbumError, DeleteAlbumsResponse> {
                // Albums whose deletion call succeeded come first
                val (successful, _) =
                        params.partition {
                            // Any Throwable from this id's call marks the id as failed.
                            try {
                                executeCall(api.deleteAlbum(it))
                                true
                            } catch (t: Throwable) {
                                false
                            }
                        }
                // The use case fails only when no album could be deleted
                if (successful.isEmpty()) {
                    // Also reached for an empty list. For example, ["a","b"] with both calls
                    // throwing lands here, while only "b" failing yields a response of ["a"].
                    throw IllegalStateException()
                }
                DeleteAlbumsResponse(successful)
            }.onError {
                // This exception has no message, so an empty string is logged.
                log.e("DeleteAlbum", it.message ?: "", it)
                DeleteAlbumError(it)
            }.withIntrospection(ChicPerformanceModule(log, "delete.album"))
                    .build()
}
