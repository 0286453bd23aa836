/*
 * Builds a use case that adds the params' messages to the session keyed by params.id and wraps the
 * result in a SaveMessageResponse. The persist step then takes that response and writes its
 * session through both repositories. Failures are mapped to SaveMessageError.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.errors.stylesessions.SaveMessageError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.executors.addMessages
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.updateSession
import com.selbenex.responses.stylesessions.SaveMessageResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SaveMessageInSession(val repository: Repository<String, StyleSession>,
                           val streamRepository: Repository<String, StyleSessionStream>) : StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse> {
    override fun instantiate(params: MultipleSaveMessageParams): UseCase<SaveMessageError, SaveMessageResponse> {
        // addMessages gets params.id as the key along with the whole params object. The persist
        // block hands back its input, so the response passes on unchanged after updateSession.
        return UseCase.Execute<SaveMessageResponse> { SaveMessageResponse(addMessages(repository, params.id, params), true, true) }
                .persist<SaveMessageResponse> { updateSession(repository, streamRepository, "drafts", it.session);it }
                .onError { SaveMessageError(it) }
                .build()
    }
}
