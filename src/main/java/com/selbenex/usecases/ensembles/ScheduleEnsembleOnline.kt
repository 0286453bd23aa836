/*
 * Schedules an ensemble by delegating to ScheduleEnsembleOnApi, reducing the full garments to
 * their ids for the call.
 */
package com.selbenex.usecases.ensembles

import arrow.core.Either

import com.selbenex.errors.BasicError
import com.selbenex.params.ensembles.ScheduleEnsembleOnApiParams
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.responses.ensembles.ScheduleEnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ScheduleEnsembleOnline(val onApi: ScheduleEnsembleOnApi)
    : StandaloneUseCase<ScheduleEnsembleParams, BasicError, ScheduleEnsemblesResponse> {

    override fun instantiate(params: ScheduleEnsembleParams): UseCase<BasicError, ScheduleEnsemblesResponse> {
        return UseCase.Execute<BasicError, ScheduleEnsemblesResponse> {
            // A Right returns the delegate's response directly. A Left throws its source
            // exception, which onError below wraps into a new BasicError.
            when (val result = onApi.execute(ScheduleEnsembleOnApiParams(params.day, params.month, params.year,
                    "", params.garments.map { it.id }))) {
                is Either.Right -> result.b
                is Either.Left -> throw result.a.sourceException
            }
        }.onError { BasicError(it) }.build()
    }
}
