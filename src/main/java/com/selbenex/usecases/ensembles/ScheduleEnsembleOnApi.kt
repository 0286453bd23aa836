/*
 * Schedules an ensemble on a calendar day through the remote API, then updates the cached month
 * calendar with the ensemble the API returns. The execute block makes the network call and builds
 * the response. The persist step then runs on that response to rewrite the cached month. Failures
 * are wrapped into BasicError, and introspection is attached under the label "schedule.api".
 */
package com.selbenex.usecases.ensembles

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.SaveEnsembleBody
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.CalendarApi
import com.selbenex.errors.BasicError
import com.selbenex.model.CalendarEnsembleEvent
import com.selbenex.model.Ensemble
import com.selbenex.params.ensembles.CalendarParams
import com.selbenex.params.ensembles.ScheduleEnsembleOnApiParams
import com.selbenex.responses.ensembles.CalendarResponse
import com.selbenex.responses.ensembles.ScheduleEnsemblesResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ScheduleEnsembleOnApi(private val logger: Logger,
                            val api: CalendarApi,
                            val repository: Repository<String, CalendarResponse>)
    : StandaloneUseCase<ScheduleEnsembleOnApiParams, BasicError, ScheduleEnsemblesResponse> {

    override fun instantiate(params: ScheduleEnsembleOnApiParams): UseCase<BasicError, ScheduleEnsemblesResponse> {
        return UseCase.Execute<BasicError, ScheduleEnsemblesResponse> {
            // The garment list goes in the request body, while the date is sent as separate day,
            // month and year values.
            val ensemble = api.add(params.day, params.month, params.year, SaveEnsembleBody(params.garments)).body()
            // The draft id from params is carried in the response alongside the newly saved
            // ensemble.
            ScheduleEnsemblesResponse(params.draft, ensemble, true, true)
        }.persist {
            // The cache key uses only month and year, so every day of a month shares one cached
            // calendar, and params.id picks the day's entry inside it.
            val id = CalendarParams(params.month, params.year).id
            // Example: if the day held events for drafts A and B and params.draft is A, the list
            // becomes B plus the new ensemble; a day with no entry gets a one-item list.
            val ensemble = it.ensemble
            // Stores the scheduled ensemble in the cached month, replacing the draft it came from
            repository.get(id).map { calendar ->
                when (val events = calendar.ensembles[params.id].toOption()) {
                    is None -> calendar.ensembles.put(params.id, listOf(CalendarEnsembleEvent(ensemble)))
                    is Some -> calendar.ensembles.put(params.id,
                            events.t.filter { event -> (event.payload as Ensemble).id != params.draft }
                                    + CalendarEnsembleEvent(ensemble))
                }
                // Saving happens inside map, so a month the repository does not hold is not
                // created here.
                repository.save(calendar)
            }
            // The response passes through unchanged, so persisting only affects the cache.
            it
        }.onError { BasicError(it) }.withIntrospection(ChicPerformanceModule(logger, "schedule.api")).build()
    }
}
