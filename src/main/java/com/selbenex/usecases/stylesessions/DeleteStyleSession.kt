/*
 * Wraps the removal of one style session, keyed by the id string passed as params, in a runnable
 * use case. The session repository and the stream repository are both handed to deleteSession, and
 * a bare Response is returned after it finishes.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.errors.BaseError
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.persistors.deleteSession
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.Response

class DeleteStyleSession(val repository: Repository<String, StyleSession>,
                         val streamRepository: Repository<String, StyleSessionStream>) : StandaloneUseCase<String, BaseError, Response> {
    override fun instantiate(params: String): UseCase<BaseError, Response> {
        return UseCase.Execute {
            deleteSession(repository, streamRepository, params, "drafts")
            object : Response {
                // This is set to true whatever deleteSession did, and the response carries no
                // other data.
                override val fromNetwork: Boolean = true
            }
        }.build()
    }
}
