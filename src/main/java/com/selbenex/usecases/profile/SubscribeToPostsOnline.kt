/*
 * Follows a user's uploads by first changing the follow state on the API and then, in the persist
 * step, applying the same change to the cache through the offline use case. The whole run is
 * measured by a performance module under "subscribe.uploads.online".
 */
package com.selbenex.usecases.profile

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.FollowUploadsError
import com.selbenex.params.FollowParams
import com.selbenex.responses.FollowUploadsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SubscribeToPostsOnline(private val log: Logger,
                             val cacheModification: SubscribeToPostsOffline,
                             val apiModification: SubscribeToPostsOnApi) : StandaloneUseCase<FollowParams, FollowUploadsError, FollowUploadsResponse> {

    override fun instantiate(params: FollowParams): UseCase<FollowUploadsError, FollowUploadsResponse> =
            UseCase
                    .Execute<FollowUploadsError, FollowUploadsResponse> {
                        // A Left is rethrown as its source exception, so a failure reaches
                        // onError, which builds the FollowUploadsError from that exception,
                        // params.id and params.currentStatus().
                        apiModification.execute(params).getOrHandle { throw it.sourceException }
                    }.persist {
                        // Cache failures are rethrown the same way and end up as the same error
                        // type.
                        cacheModification.execute(params).getOrHandle { throw it.sourceException }
                    }.onError {
                        // A failed API call leaves the cached user unchanged
                        FollowUploadsError(it, params.id, params.currentStatus())
                    }.withIntrospection(ChicPerformanceModule(log, "subscribe.uploads.online"))
                    .build()

}
