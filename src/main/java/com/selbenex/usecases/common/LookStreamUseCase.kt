/*
 * Base for paginated look queries that read a look stream either from a per-stream cache or from
 * the network. The result is filtered through the blacklist repository, then stored both look by
 * look and as a whole stream. Subclasses supply the stream id, the stream repository and the two
 * retrieval functions. instantiate wires these into one use case with error mapping and a
 * performance trace named by traceName.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.LooksError
import com.selbenex.executors.resolveStream
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.createLookStream
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.looks.LooksResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class LookStreamUseCase<P : PaginatedParams>(internal val log: Logger,
                                                      internal val blackListRepository: Repository<String, BlacklistItem>,
                                                      internal val repository: Repository<String, Look>) : StandaloneUseCase<P, LooksError, LooksResponse> {

    override fun instantiate(params: P): UseCase<LooksError, LooksResponse> {
        return UseCase
                .Execute<LooksResponse> {
                    // The same params pick the repository and id here and again in persist, so
                    // both abstract functions must return the same values for a given params, or
                    // the stream is written somewhere other than where it is read.
                    resolveStream(selectStreamRepository(params),
                            lookStreamId(params),
                            params.isFirstPage(),
                            params.forceNetwork(),
                            { retrieveFromCache(params, it) }) { retrieveFromNetwork(params) }
                }
                .process { blacklist(blackListRepository, it) }
                .persist {
                    cacheIndividually(repository, it)
                    cacheAsStream(selectStreamRepository(params),
                            lookStreamId(params),
                            params.forceNetwork(),
                            params.isFirstPage(),
                            ::createLookStream, it)
                }
                .onError {
                    // A throwable with no message is logged with an empty string before it is
                    // wrapped in LooksError.
                    log.e(useCaseName, it.message ?: "", it)
                    LooksError(it)
                }
                .withIntrospection(ChicPerformanceModule(log, traceName))
                .build()
    }

    abstract val useCaseName: String

    abstract val traceName: String

    abstract fun lookStreamId(params: P): String

    abstract fun selectStreamRepository(params: P): Repository<String, LookStream>

    abstract fun retrieveFromCache(params: P, stream: LookStream): LooksResponse

    abstract fun retrieveFromNetwork(params: P): LooksResponse

}
