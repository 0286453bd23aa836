/*
 * Unschedules an ensemble in the locally stored calendar for its day. The calendar is fetched by a
 * day key derived from the album id. The ensemble whose id matches the first look is filtered out
 * of that album's list, and an emptied list is dropped before saving. The response echoes the
 * request.
 */
package com.selbenex.usecases.ensembles

import arrow.core.toOption
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.DeleteError
import com.selbenex.model.Ensemble
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.responses.ensembles.CalendarResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UnscheduleEnsembleOffline(
    private val logger: Logger,
    val repository: Repository<String, CalendarResponse>
) : StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {

    override fun instantiate(params: DeleteLookParams): UseCase<DeleteError, DeleteLooksResponse> {
        return UseCase.Execute {
            // The calendar is stored under the album id without its last "-" segment
            val day = params.album().substring(0, params.album().lastIndexOf("-"))
            repository.get(day)
                .map { calendar ->
                    calendar.ensembles[params.album()].toOption().map {
                        calendar.ensembles[params.album()] =
                            it.filterNot { event -> (event.payload as Ensemble).id == params.looks().first() }
                        // Removing the emptied key keeps no empty album entry in the saved
                        // calendar.
                        if (calendar.ensembles[params.album()]?.isEmpty() == true) {
                            calendar.ensembles.remove(params.album())
                        }
                        repository.save(calendar)
                    }
                }
            // Built from the params whether or not anything was removed.
            return@Execute DeleteLooksResponse(params.looks(), params.album())
        }
            .onError {
                // Any error raised during execution is wrapped into a DeleteError.
                return@onError DeleteError(it)
            }
            .withIntrospection(ChicPerformanceModule(logger, "unschedule.offline"))
            .build()
    }

}
