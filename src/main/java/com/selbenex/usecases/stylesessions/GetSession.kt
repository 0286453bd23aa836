/*
 * Loads one style session by id as a use case. When forceNetwork is set, it first deletes the
 * stored entry, and a lookup failure is thrown and then mapped to StyleSessionError.
 */
package com.selbenex.usecases.stylesessions

import arrow.core.getOrHandle
import com.selbenex.errors.stylesessions.StyleSessionError
import com.selbenex.model.StyleSession
import com.selbenex.params.GetSessionParams
import com.selbenex.responses.StyleSessionResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetSession(val repository: Repository<String, StyleSession>) : StandaloneUseCase<GetSessionParams, StyleSessionError, StyleSessionResponse> {
    override fun instantiate(params: GetSessionParams): UseCase<StyleSessionError, StyleSessionResponse> = UseCase.Execute {
        // The delete must run before get, so that the read that follows does not see the entry
        // this repository held.
        if (params.forceNetwork) {
            repository.delete(params.id)
        }
        repository.get(params.id)
                .map { StyleSessionResponse(it, true, true) }
                .getOrHandle { throw IllegalStateException("Session was not found") }
    }.onError {
        StyleSessionError(it)
    }.build()
}
