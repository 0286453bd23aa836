/*
 * Fetches tips from TipsApi, narrows them with leaveNewElements against the stored "daily_tips"
 * stream, then puts the result in front of that stream and saves it. The builder chains execute,
 * process and persist, each reading the previous stage's TipsResponse as it. Errors handed to
 * onError are wrapped in BasicError.
 */
package com.selbenex.usecases.tips

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.data.networking.TipsApi
import com.selbenex.errors.BasicError
import com.selbenex.model.TipStream
import com.selbenex.postprocessors.buildTipsResponse
import com.selbenex.postprocessors.leaveNewElements
import com.selbenex.responses.tips.TipsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UpdateTipsOnline(private val logger: Logger, val repository: Repository<String, TipStream>, val api:TipsApi, val sessionPreferences: SessionPreferences, val analytics: Analytics) : StandaloneUseCase<Any, BasicError, TipsResponse> {

    override fun instantiate(params: Any) = UseCase.Execute<BasicError, TipsResponse> {
        // A null tips field makes the !! throw NullPointerException instead of yielding an empty
        // list.
        TipsResponse(api.getTips(20)
                .body()
                .tips!!
                .toMutableList()
                , true)
    }.process {
        repository.leaveNewElements(TipsResponse(it.elements), "daily_tips", ::buildTipsResponse)
    }.persist{
        // With nothing left after processing, analytics and lastTip are skipped, but the save
        // below still runs and rewrites the stored stream unchanged.
        if (it.isNotEmpty()) {
            analytics.logTipsReceived()
            // Only the first processed element becomes lastTip.
            sessionPreferences.lastTip = it.elements.first().text.localize()
        }
        // New tips go first, followed by the ones already stored
        repository.save(TipStream("daily_tips", (it.elements + repository.get("daily_tips").map { it.elements }.getOrElse { mutableListOf() } ).toMutableList()))
        // Returns the processed response, not the merged stream: 2 new tips over 5 stored saves 7
        // but returns 2.
        it
    }.onError { BasicError(it) }
    .withIntrospection(ChicPerformanceModule(logger, "update.tips"))
    .build()
}
