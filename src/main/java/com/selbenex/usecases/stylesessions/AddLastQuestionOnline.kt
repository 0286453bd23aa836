/*
 * Sends the last-question answer to the server and then stores it locally. The execute body looks
 * up the session by the first message's conversation, makes the API call and wraps the found
 * session in a SaveMessageResponse. The persist step then calls persistLastQuestion with both
 * repositories and passes the response on. onError maps failures into a SaveMessageError.
 */
package com.selbenex.usecases.stylesessions

import arrow.core.getOrHandle

import com.selbenex.common.extensions.executeCall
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
 * UseCase responsible for the last question.
 * First we try to save the last question, saving locally afterwards.
 *
 * If the actual execution fails, then we won't persist the messages.
 */
class AddLastQuestionOnline(val api: StyleSessionApi,
                                     val repository: Repository<String, StyleSession>,
                                     val streamRepository: Repository<String, StyleSessionStream>)
    : StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse>{

    override fun instantiate(params: MultipleSaveMessageParams): UseCase<SaveMessageError, SaveMessageResponse> =
        UseCase.Execute<SaveMessageResponse>({
                // Because the API call sits inside map, a missing session throws
                // IllegalStateException before any network request is made; params.messages must
                // be non-empty for index 0 to exist.
                repository.get(params.messages[0].conversation)
                        .map {
                            // The call's result is discarded; the response is built only from the
                            // locally stored session, which is read before anything is persisted.
                            api.lastQuestion(params.id, params.toMessageBody()).executeCall()
                            SaveMessageResponse(it, true, true)
                        }
                        .getOrHandle { throw IllegalStateException("Session was not found"); }
        })
                .persist { response ->
                    persistLastQuestion(repository, streamRepository, params)
                    // Returning the same response object passes it on unchanged after the local
                    // write.
                    response
                }
                .onError { SaveMessageError(it) }
                .build()

}
