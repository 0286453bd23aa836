/*
 * Deletes looks through the remote API, one call per look. The album is sent only when its id is
 * non-empty. A look whose call throws is counted as failed, and the loop goes on. The response
 * lists only the deleted looks together with the album. If none were deleted, the block throws,
 * and the error handler logs that and wraps it as DeleteError.
 */
package com.selbenex.usecases.looks

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class DeleteLooksOnApi(internal val log: Logger,
                            internal val api: LooksApi) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> =
            UseCase
                    .Execute {
                        // Splits the looks into deleted and failed ones; fails only if none could be deleted
                        params.looks().partition {
                            // Catching Throwable here means any failure from this look's call only
                            // marks that look, so the remaining looks are still tried.
                            try {
                                // An empty album id uses the single-argument remove; otherwise the
                                // album id is passed as well.
                                executeCall(
                                        if (params.album().isEmpty()) api.remove(it)
                                        else api.remove(it, params.album()))
                                // true places the look in the partition's first list, which
                                // becomes the deleted list.
                                true
                            } catch (e: Throwable) {
                                // Example: for looks a, b and c where only b throws, the response
                                // holds a and c. If all three throw, the first list is empty and
                                // the run fails with an IllegalStateException that has no message.
                                false
                            }
                        }.also { if (it.first.isEmpty()) throw IllegalStateException() }.let { DeleteLooksResponse(it.first, params.album()) }
                    }
                    .onError {
                        log.e("DeleteLooksOnApi", it.message ?: "", it)
                        DeleteError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, "delete.look"))
                    .build()
}
