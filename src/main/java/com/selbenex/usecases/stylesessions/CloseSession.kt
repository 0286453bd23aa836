/*
 * Closes a style session remotely and then locally. Execute calls the close endpoint with params,
 * then persist marks the stored session under the same key CLOSED, pushes it into the
 * "all_sessions" stream and passes the response on unchanged. Errors are wrapped in
 * CloseSessionError.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.common.extensions.executeCall
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.CloseSessionError
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.model.mutables.styleSession
import com.selbenex.persistors.updateSession
import com.selbenex.responses.stylesessions.CloseSessionResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Data flow
 *
 * 1.- Calls the Close API and updates the [Repository] by closing the session
 * 2.- Pushes the update into the "all_sessions" stream
 */
class CloseSession(
    val api: StyleSessionApi,
    val repository: Repository<String, StyleSession>,
    val streamRepository: Repository<String, StyleSessionStream>
) : StandaloneUseCase<String, CloseSessionError, CloseSessionResponse> {

    override fun instantiate(params: String): UseCase<CloseSessionError, CloseSessionResponse> =
        UseCase.Execute({
            api.close(params).executeCall()
            // Built only after executeCall returns, and both flags are always true.
            CloseSessionResponse(true, true)
        }).persist {
            // The update runs inside map over the lookup, so it applies only to a session the
            // repository yields; the mapped value is discarded.
            repository.get(params).map {
                updateSession(repository, streamRepository, "all_sessions",
                    styleSession(it) {
                        status = StyleSession.Status.CLOSED
                    })
            }
            it
        }.onError { CloseSessionError(it) }
            .build()
}
