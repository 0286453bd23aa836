/*
 * Builds a paged use case that gets Style Sessions either from a stored stream or from the API. It
 * then caches the result twice: each session on its own, and the list as a stream under the
 * "all_sessions" key. Any failure is logged and turned into a StyleSessionsError.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.StyleSessionsError
import com.selbenex.executors.getSessions
import com.selbenex.executors.resolveStream
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.createStyleSessionStream
import com.selbenex.responses.StyleSessionsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Gets Style Sessions
 *
 * @property log logger
 * @property api Style Session API
 * @property repository repository to persist individual Style Sessions
 * @property streamRepository repository to persist Style Session streams
 */
class GetStyleSessions(val log: Logger,
                       val api: StyleSessionApi,
                       val repository: Repository<String, StyleSession>,
                       val streamRepository: Repository<String, StyleSessionStream>) :
        StandaloneUseCase<PaginatedParams, StyleSessionsError, StyleSessionsResponse> {

    /**
     * resolveStream gets the stream key, the page flags and two producers. One turns a stored
     * stream into a response; the other calls the API with params.last and params.pageSize. Which
     * one runs is decided inside resolveStream.
     */
    override fun instantiate(params: PaginatedParams):
            UseCase<StyleSessionsError, StyleSessionsResponse> = UseCase.Execute<StyleSessionsError, StyleSessionsResponse>(
            { resolveStream(streamRepository, "all_sessions",
                    params.isFirstPage(), params.forceNetwork(),
                    { StyleSessionsResponse(it.elements, false, true) },
                    { getSessions(this.api, params.last, params.pageSize) })
            })
            .persist {
                // Stores each session of the result in the single-session repository. Both persist
                // calls receive the same result.
                cacheIndividually(repository, it)
                // Must use the same "all_sessions" key as resolveStream, or stored pages would
                // never be read back. createStyleSessionStream is handed over to build the stored
                // value.
                cacheAsStream(streamRepository, "all_sessions",
                        params.forceNetwork(), params.isFirstPage(),
                        ::createStyleSessionStream, it)
            }
            .onError {
                // Logs under the use case's name; a throwable without a message is logged as
                // "Unknown".
                log.e("GetStyleSessions", it.message ?: "Unknown", it)
                // Callers receive this value, which wraps the original throwable, as the use
                // case's error.
                StyleSessionsError(it)
            }
            .build()

}
