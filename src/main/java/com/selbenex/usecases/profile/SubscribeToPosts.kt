/*
 * Builds the follow-uploads use case for FollowParams by passing the params straight to
 * SubscribeToPostsOnline and returning its use case unchanged.
 */
package com.selbenex.usecases.profile

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.users.FollowUploadsError
import com.selbenex.params.FollowParams
import com.selbenex.responses.FollowUploadsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Subscribes to the uploads of a user, delegating to the online Use Case.
 */
open class SubscribeToPosts(
    private val features: Features,
    private val offlineJobs: OfflineJobs,
    private val offline: SubscribeToPostsOffline,
    private val online: SubscribeToPostsOnline,
) : StandaloneUseCase<FollowParams, FollowUploadsError, FollowUploadsResponse> {

    /**
     * Results, errors and tracing come entirely from the online use case, and nothing is added
     * around it here.
     */
    override fun instantiate(params: FollowParams): UseCase<FollowUploadsError, FollowUploadsResponse> =
        online.instantiate(params)
}
