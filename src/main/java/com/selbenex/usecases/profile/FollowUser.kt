/*
 * Toggles whether the logged-in user follows another user, and lets only one identical request run
 * at a time. execute first calls canProceed, which saves an ElementAction marker keyed by the user
 * id and current follow status. If that marker already exists, execute returns the current status
 * without calling the network. Otherwise the built UseCase calls unfollow or follow and records an
 * analytics event. It then clears the marker and updates the cached follower and following counts.
 * On failure it clears the marker and wraps the exception in a FollowError.
 */
package com.selbenex.usecases.profile

import arrow.core.Either
import arrow.core.right

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.extensions.Networking
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.FollowError
import com.selbenex.model.ElementAction
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.FollowParams
import com.selbenex.responses.FollowResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case that encapsulates follow/unfollow functionality
 */
open class FollowUser(internal val log: Logger,
                      internal val api: UsersApi,
                      internal val repository: Repository<String, User>,
                      internal val elementActionRepository: Repository<String, ElementAction>,
                      internal val userPreferences: UserPreferences,
                      internal val analytics: Analytics) : StandaloneUseCase<FollowParams, FollowError, FollowResponse> {

    /**
     * Analytics screen whose name is sent with every follow and unfollow event; it stays NONE
     * until reassigned.
     */
    var screen = Analytics.Screens.NONE

    /**
     * Runs the operation only if the same action is not already in progress; otherwise answers
     * with the current status straight away.
     */
    override fun execute(params: FollowParams): Either<FollowError, FollowResponse> = if (canProceed(ElementAction(params.id, params.currentStatus()))) {
        // The marker saved by canProceed stays in elementActionRepository until the process or
        // onError step deletes it.
        super.execute(params)
    } else {
        // A repeat of an action still in progress gets back its unchanged status, for example
        // FollowResponse(id, true) when status is true, and no request is sent.
        FollowResponse(params.id, params.currentStatus()).right()
    }

    override fun instantiate(params: FollowParams): UseCase<FollowError, FollowResponse> = UseCase.Execute {
        // A true current status takes the unfollow branch, and the response carries the flipped
        // status.
        if (params.currentStatus()) {
            executeCall(api.unfollow(params.id))
            analytics.logUnfollowPerformed(params.id, screen.analyticsName())
        } else {
            executeCall(api.follow(params.id, Networking.PLACEHOLDER_BODY))
            analytics.logFollowPerformed(params.id, screen.analyticsName())
        }
        (FollowResponse(params.id, !params.currentStatus()))
    }.process {
        // Rebuilds the key from the original params rather than the response, so it matches the
        // marker canProceed saved.
        elementActionRepository.delete(ElementAction(params.id, params.currentStatus()).id)
        it
    }.persist {
        // it.currentStatus() is the new status; for example a target with 10 followers who is now
        // followed is saved with 11.
        repository.get(params.id).map { user ->
            val newUser = MutableUser(user).withFollowStatus(it.currentStatus())
                    .withFollowerNumber(user.followers + (if (it.currentStatus()) 1 else -1)).build()
            repository.save(newUser)
        }
        // Updates the logged-in user's own record, found by the stored username, changing
        // following count by the same sign.
        repository.get(userPreferences.username).map { user ->
            val newUser = MutableUser(user)
                    .withFollowingNumber(user.followings + (if (it.currentStatus()) 1 else -1)).build()
            repository.save(newUser)
        }
        it
    }.onError {
        // Clearing the marker here too means a failed attempt does not block the same action being
        // tried again.
        elementActionRepository.delete(ElementAction(params.id, params.currentStatus()).id)
        log.e("FollowUser", it.message ?: "", it)
        FollowError(it, params.id, params.currentStatus())
    }.withIntrospection(ChicPerformanceModule(log, "follow.user"))
            .build()

    /**
     * Registers the action so that duplicate actions are not executed
     */
    internal fun canProceed(elementAction: ElementAction): Boolean {
        // Check then save: a second call with the same id and status finds the key and gets false.
        val exists = elementActionRepository.contains(elementAction.id)
        if (!exists) {
            elementActionRepository.save(elementAction)
        }
        return !exists
    }
}
