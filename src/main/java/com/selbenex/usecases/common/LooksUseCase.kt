/*
 * Base for look queries without stream caching. The subclass's logic supplies the response, which
 * is filtered by the blacklist repository and stored look by look in repository. The whole is
 * built into a traced use case whose failures are logged and mapped to LooksError.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.persistors.cacheIndividually
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class LooksUseCase<in P>(internal val log: Logger,
                                  internal val blackListRepository: Repository<String, BlacklistItem>,
                                  internal val repository: Repository<String, Look>) : StandaloneUseCase<P, LooksError, LooksResponse> {

    override fun instantiate(params: P): UseCase<LooksError, LooksResponse> {
        return UseCase
                .Execute(logic(params))
                .process { blacklist(blackListRepository, it) }
                .persist { cacheIndividually(repository, it) }
                .onError {
                    log.e(useCaseName, it.message
                            ?: "", it)
                    LooksError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, traceName))
                .build()
    }

    abstract val useCaseName: String

    abstract val traceName: String

    abstract fun logic(params: P): () -> LooksResponse
}
