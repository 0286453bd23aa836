/*
 * Drops the newest message of the session keyed by params. Execute lets the repository remove it,
 * then persist writes the returned session back through updateSession under the "drafts" stream
 * and passes the response on. Errors are wrapped in DeleteMessageError.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.errors.stylesessions.DeleteMessageError
import com.selbenex.executors.removeLatestMessage
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.updateSession
import com.selbenex.responses.stylesessions.DeleteMessageResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Data flow
 *
 * 1.- Removes the latest message of the session
 * 2.- Applies the resulting session to the repository and the "drafts" stream
 */
class DeleteLastMessage(
    val repository: Repository<String, StyleSession>,
    val streamRepository: Repository<String, StyleSessionStream>
) : StandaloneUseCase<String, DeleteMessageError, DeleteMessageResponse> {

    override fun instantiate(params: String): UseCase<DeleteMessageError, DeleteMessageResponse> =
        UseCase.Execute({
            repository.removeLatestMessage(params)
        }).persist {
            // Uses the session carried in the response rather than reading the repository again,
            // so the stored and streamed copies match what the removal produced.
            updateSession(repository, streamRepository, "drafts", it.session)
            it
        }.onError { DeleteMessageError(it) }
            .build()
}
