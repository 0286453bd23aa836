/*
 * Promotes a session draft without calling the network: the stored session with id params is read,
 * saved back with status OPEN, and the "drafts" stream is updated with it. The response repeats
 * params as both ids. A missing session becomes an IllegalStateException, which onError turns into
 * PromoteSessionDraftError.
 */
package com.selbenex.usecases

import arrow.core.getOrHandle

import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.PromoteSessionDraftError
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.model.mutables.styleSession
import com.selbenex.persistors.updateStream
import com.selbenex.responses.stylesessions.PromoteSessionDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class PromoteSessionDraftOffline constructor(private val api: StyleSessionApi,
                                             val repository: Repository<String, StyleSession>,
                                             val streamRepository: Repository<String, StyleSessionStream>)
    : StandaloneUseCase<String, PromoteSessionDraftError, PromoteSessionDraftResponse> {

    /**
     * params is the draft session id. Each call builds a new use case, and nothing runs until that
     * use case is executed.
     */
    override fun instantiate(params: String):
            UseCase<PromoteSessionDraftError, PromoteSessionDraftResponse> =
            UseCase.Execute<PromoteSessionDraftError, PromoteSessionDraftResponse>({
                // Without a connection the draft is reopened locally and its id stands for both ids
                repository.get(params)
                        .map { session ->
                            repository.save(styleSession(session) {
                                status = StyleSession.Status.OPEN
                            })
                            // The session passed here is the one read before the status change.
                            updateStream(streamRepository, "drafts", session)
                            PromoteSessionDraftResponse(params, params)
                        }
                        .getOrHandle { throw IllegalStateException("Session cannot be found") }
            }).onError { PromoteSessionDraftError(it) }.build()
}
