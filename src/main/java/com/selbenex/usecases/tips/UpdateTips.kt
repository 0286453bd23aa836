/*
 * Delegates building the update to UpdateTipsOnline and, through defer, posts an UpdateTipsEvent
 * on the bus after a successful result.
 */
package com.selbenex.usecases.tips

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BasicError
import com.selbenex.events.UpdateTipsEvent
import com.selbenex.responses.tips.TipsResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTips(
    private val features: Features,
    private val offlineJobs: OfflineJobs,
    private val online: UpdateTipsOnline,
    internal val bus: Postable
) : StandaloneUseCase<Any, BasicError, TipsResponse> {

    override fun instantiate(params: Any): UseCase<BasicError, TipsResponse> {
        return online.instantiate(params)
    }

    override fun defer(params: Any): IO<Either<BasicError, TipsResponse>> {
        // Announces the newest tip and the tip count after a successful update
        return super.defer(params).map { response ->
            response.map {
                // Guarding with isNotEmpty keeps first() from throwing on an empty list; three
                // tips post the first tip's localized text with count 3, while a Left error passes
                // through untouched.
                if (it.isNotEmpty()) bus.post(UpdateTipsEvent(it.elements.first().text.localize(), it.elements.size))
                // The response is returned unchanged.
                it
            }
        }
    }
}
