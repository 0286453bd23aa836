/*
 * Routes ensemble scheduling to the offline or online use case, depending on
 * features.offlineEnabled. On the deferred path, each response is logged to analytics. When
 * offline is enabled, its draft id and the params also go to offlineJobs. The response is then
 * passed on unchanged.
 */
package com.selbenex.usecases.ensembles

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BasicError
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.responses.ensembles.ScheduleEnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ScheduleEnsemble(
    internal val features: Features,
    internal val offlineJobs: OfflineJobs,
    private val offline: ScheduleEnsembleOffline,
    private val online: ScheduleEnsembleOnline,
    internal val analytics: Analytics
) : StandaloneUseCase<ScheduleEnsembleParams, BasicError, ScheduleEnsemblesResponse> {

    override fun instantiate(params: ScheduleEnsembleParams): UseCase<BasicError, ScheduleEnsemblesResponse> {
        return if (features.offlineEnabled) {
            offline.instantiate(params)
        } else {
            online.instantiate(params)
        }
    }

    override fun defer(params: ScheduleEnsembleParams) = super.defer(params)
        .map {
            it.map { response ->
                analytics.logScheduleCombination()
                // The flag is read again here, when the response arrives, instead of reusing the
                // choice made in instantiate.
                if (features.offlineEnabled) {
                    offlineJobs.attemptScheduleEnsemble(params = params, draft = response.draft)
                }
                response
            }
        }
}
