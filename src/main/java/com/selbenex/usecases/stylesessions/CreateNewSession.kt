/*
 * Starts a draft style session. Execute picks a random id and pairs it with params in the
 * response. Persist then stores a new session built from that id, params and the user preferences,
 * and appends it to the draft stream. Errors are wrapped in CreateSessionDraftError.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.stylesessions.CreateSessionDraftError
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.appendToDraftStream
import com.selbenex.persistors.createNewSession
import com.selbenex.responses.stylesessions.CreateSessionDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import java.util.UUID

/**
 * Data flow
 *
 * 1.- Creates a new session with a random id in the [Repository]
 * 2.- Pushes the new session into the draft stream
 */
class CreateNewSession(
    val repository: Repository<String, StyleSession>,
    val streamRepository: Repository<String, StyleSessionStream>,
    val userPreferences: UserPreferences
) : StandaloneUseCase<String, CreateSessionDraftError, CreateSessionDraftResponse> {
    override fun instantiate(params: String): UseCase<CreateSessionDraftError, CreateSessionDraftResponse> {
        return UseCase.Execute({
            // Each call gets a fresh random id, so repeated calls with the same params create
            // separate sessions.
            val id = UUID.randomUUID().toString()
            CreateSessionDraftResponse(id, params)
        }).persist {
            // createNewSession is evaluated first as the argument, so the session is in the
            // repository before it reaches the stream.
            appendToDraftStream(
                streamRepository,
                createNewSession(repository, userPreferences, it.id, params)
            )
            it
        }.onError { CreateSessionDraftError(it) }
            .build()
    }
}
