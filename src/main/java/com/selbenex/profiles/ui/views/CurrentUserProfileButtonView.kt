/*
 * Profile button view for the current user's own profile in which each callback does nothing, so
 * follow and subscription updates leave the screen unchanged.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.presenters.profile.ProfileButtonPresenter

class CurrentUserProfileButtonView : ProfileButtonPresenter.View {
    override fun refreshButtons() {}

    override fun follow(userId: String, newStatus: Boolean) {}

    override fun showFollowError(userId: String) {}

    override fun updateSubscriptionButton(subscribed: Boolean) {}

    override fun updateFollowingButton(following: Boolean) {}
}
