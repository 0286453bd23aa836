/*
 * Flips a user's subscribed flag in the local user repository and reports the new state.
 * instantiate builds a UseCase whose body reads the user by params.id and saves a copy with the
 * inverted status. It then returns a FollowUploadsResponse with that inverted status. Errors are
 * mapped to FollowUploadsError carrying the status from before the toggle, and the run is wrapped
 * with performance introspection under its own key.
 */
package com.selbenex.usecases.profile

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.FollowUploadsError
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.FollowParams
import com.selbenex.responses.FollowUploadsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SubscribeToPostsOffline(
    private val log: Logger,
    internal val userRepository: Repository<String, User>
) : StandaloneUseCase<FollowParams, FollowUploadsError, FollowUploadsResponse> {

    override fun instantiate(params: FollowParams): UseCase<FollowUploadsError, FollowUploadsResponse> {
        return UseCase.Execute<FollowUploadsError, FollowUploadsResponse> {
            userRepository.get(params.id).map {
                userRepository.save(MutableUser(it).setSubscribed(!params.currentStatus()).build())
            }
            // Example: if currentStatus() is true, the user is saved with subscribed false and the
            // response reports false.
            FollowUploadsResponse(params.id, !params.currentStatus())
        }.onError { FollowUploadsError(it, params.id, params.currentStatus()) }
            .withIntrospection(ChicPerformanceModule(log, "subscribe.uploads.offline"))
            .build()
    }
}
