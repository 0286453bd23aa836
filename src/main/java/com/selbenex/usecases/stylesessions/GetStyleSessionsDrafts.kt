/*
 * Reads the user's draft stream under the "drafts" key and returns only the sessions whose status
 * is OPEN. If nothing is stored, the result is an empty list.
 */
package com.selbenex.usecases.stylesessions

import arrow.core.getOrElse
import com.selbenex.errors.stylesessions.StyleSessionsError
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.responses.StyleSessionsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Gets the user Style Session Drafts
 *
 * @param repository Drafts repository
 */
class GetStyleSessionsDrafts(
    val repository: Repository<String, StyleSessionStream>
) : StandaloneUseCase<Any, StyleSessionsError, StyleSessionsResponse> {
    /**
     * The result depends only on what is stored, not on params.
     */
    override fun instantiate(params: Any): UseCase<StyleSessionsError, StyleSessionsResponse> = UseCase.Execute<StyleSessionsError, StyleSessionsResponse>(
        {
            // A missing entry does not fail: getOrElse gives an empty response, which differs from
            // a found one only in its last flag.
            repository.get("drafts")
                .map { StyleSessionsResponse(it.elements, false, true) }
                .getOrElse { StyleSessionsResponse(mutableListOf(), false, false) }
        })
        .process {
            // The filter keeps order and builds a fresh mutable list; for example, drafts [OPEN,
            // DONE, OPEN] give two sessions. Both flags are reset to false here.
            StyleSessionsResponse(it.elements.filter { sessionDraft ->
                sessionDraft.status == StyleSession.Status.OPEN
            }.toMutableList(), false, false)
        }
        .build()
}
