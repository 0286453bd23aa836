/*
 * Builds a use case that fetches the hashtags related to one look, named by the string parameter,
 * and wraps them in a RelatedLookHashtagsResponse. A failure is logged and turned into an
 * anonymous BaseError carrying the cause, and the run is measured by ChicPerformanceModule under
 * the key get.related.look.hashtags.
 */
package com.selbenex.usecases.analytics

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.errors.BaseError
import com.selbenex.responses.analytics.RelatedLookHashtagsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetLookRelatedHashtags(val logger: Logger,
                             val api: HashtagsApi,
                             val sessionPreferences: SessionPreferences) : StandaloneUseCase<String, BaseError, RelatedLookHashtagsResponse> {

    override fun instantiate(params: String): UseCase<BaseError, RelatedLookHashtagsResponse> {
        return UseCase.Execute {
            // The !! throws a NullPointerException when the response body carries no hashtag list.
            RelatedLookHashtagsResponse(api.getRelatedHashtagsOfLook(params).body().hashtags!!)
        }.onError {
            // Only whether a session token exists is logged, never the token itself
            logger.perror("[RelatedHashtags] token:${!sessionPreferences.token.isNullOrEmpty()}")
            object : BaseError(it) {}
        }.withIntrospection(ChicPerformanceModule(logger, "get.related.look.hashtags")).build()
    }
}
