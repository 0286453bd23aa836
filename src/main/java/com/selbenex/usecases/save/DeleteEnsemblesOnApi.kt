/*
 * Builds a use case that sends deleteCombination for each look in the params and keeps those whose
 * call did not throw. When at least one went through, it answers with them and the params' album.
 * Otherwise the thrown IllegalStateException is logged and mapped to DeleteError, and the whole
 * run is timed under "delete.combination".
 */
package com.selbenex.usecases.save

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Deletes the ensembles on the API one by one, as DeleteLooksOnApi does with looks: the response
 * names those deleted, and the use case fails only when none could be.
 */
open class DeleteEnsemblesOnApi(internal val log: Logger,
                                internal val api: ClosetApi) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> =
            UseCase.Execute<DeleteError, DeleteLooksResponse> {
                // partition puts looks whose call returned into first and the rest into second, so
                // [x, y, z] with y failing gives ([x, z], [y]). An empty list of looks also ends
                // with first empty, and so fails.
                params.looks().partition {
                    try {
                        api.deleteCombination(it).executeCall()
                        true
                    } catch (e: Throwable) {
                        false
                    }
                }.also { if (it.first.isEmpty()) throw IllegalStateException() }.let { DeleteLooksResponse(it.first, params.album()) }
            }
                    .onError {
                        log.e("DeleteEnsemblesOnApi", it.message ?: "", it)
                        DeleteError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, "delete.combination"))
                    .build()
}
