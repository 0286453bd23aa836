/*
 * Builds a paginated ensembles use case as one fixed chain: a resolve step, a process step that
 * filters through the blacklist repository, a persist step keyed by the same stream id, then error
 * mapping and tracing. Subclasses supply only the fetch functions, the stream id and two names.
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BasicError
import com.selbenex.executors.resolveStream
import com.selbenex.model.BlacklistItem
import com.selbenex.model.EnsembleStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createEnsembleStream
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Base use case for ensembles. It resolves the ensemble stream from the cache or
 * the network, filters the response through the blacklist and persists it in the
 * ensemble stream.
 */
abstract class EnsembleUseCase<P : PaginatedParams>(
    internal val log: Logger,
    internal val blackListRepository: Repository<String, BlacklistItem>,
    internal val repository: Repository<String, EnsembleStream>
) : StandaloneUseCase<P, BasicError, EnsemblesResponse> {

    /**
     * Passed with the logger to ChicPerformanceModule for introspection.
     */
    abstract val traceName: String

    /**
     * Used as the log tag when the chain fails.
     */
    abstract val useCaseName: String

    abstract fun retrieveFromNetwork(params: P): EnsemblesResponse

    abstract fun retrieveFromCache(params: P, stream: EnsembleStream): EnsemblesResponse

    /**
     * Called in both resolve and persist, so it must give the same id for the same params or the
     * two steps use different streams.
     */
    abstract fun streamId(params: P): String

    override fun instantiate(params: P): UseCase<BasicError, EnsemblesResponse> =
        UseCase.Execute({
            resolveStream(
                repository,
                streamId(params),
                params.isFirstPage(),
                params.forceNetwork(),
                { stream -> retrieveFromCache(params, stream) },
                { retrieveFromNetwork(params) }
            )
        })
            .process {
                blacklist(blackListRepository, it)
            }
            .persist {
                // The flags go here as forceNetwork then isFirstPage, the reverse of the
                // resolveStream call.
                cacheAsStream(
                    repository,
                    streamId(params),
                    params.forceNetwork(),
                    params.isFirstPage(),
                    ::createEnsembleStream,
                    it
                )
            }.onError {
                // A null message becomes an empty string, so the log call always gets a non-null
                // message.
                log.e(useCaseName, it.message ?: "", it)
                // Wraps the throwable in the use case's declared error type.
                BasicError(it)
            }
            .withIntrospection(ChicPerformanceModule(log, traceName))
            .build()
}
