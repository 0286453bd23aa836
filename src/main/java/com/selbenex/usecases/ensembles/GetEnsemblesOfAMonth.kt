/*
 * Builds a use case that returns the ensemble calendar for one month, keyed by the params id. It
 * reads the repository first and calls the calendar API only on a miss. The execute step records
 * where the data came from, the persist step stores only network results, and any failure becomes
 * a BasicError.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.CalendarApi
import com.selbenex.errors.BasicError
import com.selbenex.params.ensembles.CalendarParams
import com.selbenex.responses.ensembles.CalendarResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetEnsemblesOfAMonth(private val logger: Logger,
                           private val api: CalendarApi,
                           private val repository: Repository<String, CalendarResponse>) : StandaloneUseCase<CalendarParams, BasicError, CalendarResponse> {

    /**
     * Each call builds a new UseCase for the given params. The params id is used both as the
     * repository key and as the id of the response.
     */
    override fun instantiate(params: CalendarParams): UseCase<BasicError, CalendarResponse> =
        UseCase.Execute<BasicError, CalendarResponse> {
            // Cached months are served locally; otherwise they are fetched, dropping days without ensembles
            when (val existing = repository.get(params.id)) {
                is Either.Right -> CalendarResponse(params.id, existing.b.ensembles, fromNetwork = false)
                is Either.Left -> CalendarResponse(params.id,
                                                   api.get(params.month, params.year).body().combinations.filterValues { it.isNotEmpty() }.toMutableMap(),
                                                   fromNetwork = true
                )
            }
        }.persist { data ->
            if (data.fromNetwork) {
                // Saving only when fromNetwork is true means a month served from the repository is
                // not written back on every read.
                repository.save(data)
            }
            // The response is passed on unchanged, whether or not it was saved.
            data
        }.onError {
            BasicError(it)
        }.withIntrospection(ChicPerformanceModule(logger, "get.calendar")).build()
}
