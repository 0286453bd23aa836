package com.selbenex.usecases.search

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.FashionistaHistoryError
import com.selbenex.model.History
import com.selbenex.responses.FashionistaHistoryResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * It returns the sorted history of users that have been searched.
 * @param log the component responsible of logging errors and performance data
 * @param repository storage facility where the search history is stored
 */
class GetFashionistaHistory(internal val log: Logger, internal val repository: Repository<String, History>) : StandaloneUseCase<Any, FashionistaHistoryError, FashionistaHistoryResponse> {
    /**
     * The params value is never read; any value gives the same result.
     */
    override fun instantiate(params: Any): UseCase<FashionistaHistoryError, FashionistaHistoryResponse> =
        UseCase.Execute<FashionistaHistoryError, FashionistaHistoryResponse> {
            // The order comes from History's own Comparable ordering, not from the order of
            // storage. An empty repository gives an empty response rather than an error.
            FashionistaHistoryResponse(repository.getAll().sorted())
        }.onError { log.e("GetFashionistaHistory", it.message ?: "", it); FashionistaHistoryError(it) }.withIntrospection(
            ChicPerformanceModule(log, "get.fashionista.history")
        ).build()
}
