/*
 * Flips a user's subscription through the remote users API and records the change in analytics.
 * The use case built by instantiate checks params.currentStatus() to choose between unsubscribe
 * and subscribe, runs that call, and logs the matching analytics event. It then returns a response
 * with the inverted status. Errors are mapped to FollowUploadsError with the status from before
 * the toggle, and the run is wrapped with performance introspection under a separate key.
 */
package com.selbenex.usecases.profile

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.FollowUploadsError
import com.selbenex.params.FollowParams
import com.selbenex.responses.FollowUploadsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SubscribeToPostsOnApi(
    private val log: Logger,
    internal val api: UsersApi, internal val analytics: Analytics
) : StandaloneUseCase<FollowParams, FollowUploadsError, FollowUploadsResponse> {

    override fun instantiate(params: FollowParams): UseCase<FollowUploadsError, FollowUploadsResponse> {
        return UseCase.Execute<FollowUploadsError, FollowUploadsResponse> {
            // A current status of true means already subscribed, so true calls unsubscribe and
            // false calls subscribe; the analytics branch below tests the same value after the
            // call.
            if (params.currentStatus()) api.unsubscribe(params.id).executeCall() else api.subscribe(params.id).executeCall()
            if (params.currentStatus()) {
                analytics.logUserUnsubscription()
            } else {
                analytics.logUserSubscription()
            }
            FollowUploadsResponse(params.id, !params.currentStatus())
        }.onError { FollowUploadsError(it, params.id, params.currentStatus()) }
            .withIntrospection(ChicPerformanceModule(log, "subscribe.uploads.api"))
            .build()
    }
}
