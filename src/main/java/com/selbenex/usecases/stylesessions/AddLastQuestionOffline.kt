/*
 * Records the answer to the last question of a style session without contacting the server.
 * instantiate wraps the work in a UseCase.Execute body. That body first calls persistLastQuestion
 * with both repositories and the params, then reads the session back and returns it inside a
 * SaveMessageResponse. onError maps a failure from that body into a SaveMessageError.
 */
package com.selbenex.usecases.stylesessions

import arrow.core.getOrHandle

import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.SaveMessageError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.persistLastQuestion
import com.selbenex.responses.stylesessions.SaveMessageResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * UseCase responsible for saving locally the answer to the last question.
 */
class AddLastQuestionOffline(
    private val api: StyleSessionApi,
    val repository: Repository<String, StyleSession>,
    val streamRepository: Repository<String, StyleSessionStream>
)
    : StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse>{

    override fun instantiate(params: MultipleSaveMessageParams): UseCase<SaveMessageError, SaveMessageResponse> =
        UseCase.Execute<SaveMessageResponse>({
            // Persisting comes first, so the session read on the next line reflects the repository
            // state left by this call.
            persistLastQuestion(repository, streamRepository, params)
            // The session key is the conversation of the first message, so params.messages must be
            // non-empty; a lookup with no result throws IllegalStateException instead of yielding
            // a response.
            repository.get(params.messages[0].conversation)
                .map { SaveMessageResponse(it, true, true) }
                .getOrHandle { throw IllegalStateException("Session was not found"); }
         })
        .onError { SaveMessageError(it) }
        .build()
}
