/*
 * Unschedules an ensemble as a use case by running the offline step first, then the delete API
 * with the same params. An API success returns its response, and any exception becomes a
 * DeleteError through onError.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.save.DeleteEnsemblesOnApi
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UnscheduleEnsembleOnline(val offline: UnscheduleEnsembleOffline, val api: DeleteEnsemblesOnApi) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {
    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> {
        return UseCase.Execute<DeleteError, DeleteLooksResponse> {
            // Its result is discarded, and it runs before the API call whatever that call returns.
            offline.execute(params)
            // A Left is turned into a throw of its sourceException, so the builder's onError maps
            // it to DeleteError.
            when (val it = api.execute(params)) {
                is Either.Right -> it.b
                is Either.Left -> throw it.a.sourceException
            }
        }
                .onError { DeleteError(it) }
                .build()
    }
}
