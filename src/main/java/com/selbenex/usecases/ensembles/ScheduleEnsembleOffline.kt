/*
 * Schedules an ensemble without the network by writing it into the locally cached calendar for the
 * month. A new ensemble with a random UUID is appended to the event list under params.id in the
 * cached CalendarResponse, which is then saved back. The returned response is marked fromNetwork
 * false and carries the ensemble id as its draft. Errors are wrapped in BasicError, and the run is
 * instrumented under schedule.offline.
 */
package com.selbenex.usecases.ensembles

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BasicError
import com.selbenex.model.CalendarEnsembleEvent
import com.selbenex.model.Ensemble
import com.selbenex.params.ensembles.CalendarParams
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.responses.ensembles.CalendarResponse
import com.selbenex.responses.ensembles.ScheduleEnsemblesResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.UUID

class ScheduleEnsembleOffline(
    private val logger: Logger,
    private val repository: Repository<String, CalendarResponse>
) : StandaloneUseCase<ScheduleEnsembleParams, BasicError, ScheduleEnsemblesResponse> {

    override fun instantiate(params: ScheduleEnsembleParams): UseCase<BasicError, ScheduleEnsemblesResponse> {
        return UseCase.Execute<BasicError, ScheduleEnsemblesResponse> {
            val id = CalendarParams(params.month, params.year).run { this.id }
            // toMutableList builds a new list, so the ensemble does not share the list held by
            // params.
            val ensemble = Ensemble(UUID.randomUUID().toString(), params.garments.toMutableList())

            // Appends the new ensemble to the cached calendar entry of the scheduled day
            repository.get(id).map { response ->
                when (val events = response.ensembles[params.id].toOption()) {
                    is None -> response.ensembles[params.id] = listOf(CalendarEnsembleEvent(ensemble))
                    is Some -> response.ensembles[params.id] = events.t + CalendarEnsembleEvent(ensemble)
                }
                repository.save(response)
            }
            // The response is built whatever the repository step did, and draft always equals
            // ensemble.id.
            ScheduleEnsemblesResponse(
                draft = ensemble.id,
                ensemble = ensemble,
                fromNetwork = false,
                success = true
            )
        }.onError {
            BasicError(it)
        }.withIntrospection(ChicPerformanceModule(logger, "schedule.offline")).build()
    }

}
