/*
 * Promotes a session draft through the API, then mirrors the result locally. The executor step
 * calls promoteSessionDraft with params as the draft id. The persist step records the promoted
 * session under "all_sessions" and removes the draft from "drafts". onError wraps any failure in
 * PromoteSessionDraftError.
 */
package com.selbenex.usecases

import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.PromoteSessionDraftError
import com.selbenex.executors.promoteSessionDraft
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.deleteSession
import com.selbenex.persistors.promoteSession
import com.selbenex.responses.stylesessions.PromoteSessionDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class PromoteSessionDraftOnline constructor(val api: StyleSessionApi,
                                            val repository: Repository<String, StyleSession>,
                                            val streamRepository: Repository<String, StyleSessionStream>)
    : StandaloneUseCase<String, PromoteSessionDraftError, PromoteSessionDraftResponse> {
    override fun instantiate(params: String):
            UseCase<PromoteSessionDraftError, PromoteSessionDraftResponse> =
            UseCase.Execute<PromoteSessionDraftError, PromoteSessionDraftResponse>({
                promoteSessionDraft(api, repository, params)
            })
                    .persist {
                        // The response carries both ids: id is the promoted session and draftId is
                        // the draft it came from, so one response drives both repository updates.
                        promoteSession(repository, streamRepository, it.id, it.draftId, "all_sessions")
                        deleteSession(repository, streamRepository, it.draftId, "drafts")
                        // Returned unchanged so the caller receives the API response.
                        it
                    }
                    .onError {
                        PromoteSessionDraftError(it)
                    }.build()

}
