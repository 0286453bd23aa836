/*
 * Fetches one look by the request's query key and reports whether localRepository held that key
 * before the fetch. With forceNetwork set, the local entry is deleted first. Repository failures
 * are turned into exceptions, which onError logs and wraps in GetLookError, all under the
 * "get.look" introspection tag.
 */
package com.selbenex.usecases.looks

import arrow.core.Either
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.GetLookError
import com.selbenex.model.Look
import com.selbenex.params.BasicRequest
import com.selbenex.responses.looks.GetLookResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Both repositories hold looks, but localRepository is used only for delete and contains checks,
 * while every read goes through lookRepository.
 */
open class GetLook(internal val log: Logger,
                   internal val localRepository: Repository<String, Look>,
                   internal val lookRepository: Repository<String, Look>) : StandaloneUseCase<BasicRequest, GetLookError, GetLookResponse> {

    /**
     * Instantiates the UseCase for real usage
     *
     * @param params Parameters of the UseCase
     * @return UseCase instantiated and ready for being executed
     */
    override fun instantiate(params: BasicRequest): UseCase<GetLookError, GetLookResponse> =
            UseCase.Execute {
                // The delete must happen before the contains check. Otherwise a forced refresh of
                // a cached look would still report returnFromLocal as true.
                if (params.forceNetwork) {
                    localRepository.delete(params.query)
                }
                // This is read before lookRepository.get, so the flag shows whether the key was
                // present before this fetch.
                val returnFromLocal = localRepository.contains(params.query)
                val res = lookRepository.get(params.query)
                // NotFound becomes a KorError with code 404 and empty texts, and CannotRetrieve
                // rethrows its own throwable. Any other repository error becomes an
                // IllegalStateException.
                when (res) {
                    is Either.Right -> GetLookResponse(res.b, returnFromLocal)
                    is Either.Left -> when(res.a) {
                        is RepositoryError.NotFound -> throw KorError(404, "", "")
                        is RepositoryError.CannotRetrieve -> throw (res.a as RepositoryError.CannotRetrieve).throwable
                        else -> throw IllegalStateException("Repository not ready")
                    }
                }
            }
                    .onError {
                        // A null message is logged as an empty string, and the throwable is
                        // wrapped unchanged in GetLookError.
                        log.e("GetLook", it.message ?: "", it)
                        GetLookError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, "get.look"))
                    .build()
}
