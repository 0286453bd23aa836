/*
 * Adds profile button state to follow-user handling. A posted User sets both the following and the
 * subscription buttons. A SubscribeToPostsEvent flips the subscription button at once and then
 * runs SubscribeToPosts, discarding both the error and the response. Only views that implement
 * this View are updated.
 */
package com.selbenex.presenters.profile

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.users.FollowUploadsError
import com.selbenex.events.SubscribeToPostsEvent
import com.selbenex.model.User
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.responses.FollowUploadsResponse
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.profile.SubscribeToPosts

class ProfileButtonPresenter(bus: Bus, followUser: FollowUser, private val subscribeToPosts: SubscribeToPosts
) : FollowUserModulePresenter(bus, followUser) {

    fun onEventMainThread(user: User) {
        (view as? ProfileButtonPresenter.View)?.updateFollowingButton(user.isFollowing)
        (view as? ProfileButtonPresenter.View)?.updateSubscriptionButton(user.isSubscribed)
    }

    fun onEventMainThread(event: SubscribeToPostsEvent) {
        (view as? ProfileButtonPresenter.View)?.updateSubscriptionButton(event.status().not())
        executeAndReturnOnUi(
            subscribeToPosts.defer(event.toFollowParams()),
            { _: FollowUploadsError -> },
            { _: FollowUploadsResponse -> })
    }

    interface View : FollowUserModulePresenter.View {
        fun updateFollowingButton(following: Boolean)
        fun updateSubscriptionButton(subscribed: Boolean)
        fun refreshButtons()
    }
}
