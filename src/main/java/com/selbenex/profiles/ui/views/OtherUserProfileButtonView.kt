/*
 * Drives the follow button (toolbar action 2, a FollowToolbarView) and the subscribe button
 * (action 1, an ImageView) on another user's profile. Each update first stores the status in a
 * field, so refreshButtons can apply the last known states again later. Each click listener posts
 * an event to the bus with the constructor's userId and the status currently shown.
 */
package com.selbenex.profiles.ui.views

import android.content.res.Resources
import android.graphics.PorterDuff
import android.widget.ImageView
import com.selbenex.R
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.discover.ui.views.FollowToolbarView
import com.selbenex.events.FollowEvent
import com.selbenex.events.SubscribeToPostsEvent
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.belnero.common.interfaces.Postable

/**
 * View for the toolbar's follow and subscription buttons.
 */
class OtherUserProfileButtonView(private val bus: Postable,
                                 private val resources: Resources,
                                 private val toolbarPresenter: ToolbarPresenter,
                                 private val userId: String) : ProfileButtonPresenter.View {
    /**
     * Last follow status received, which refreshButtons applies again.
     */
    private var following = false
    private var suscribed = false

    /**
     * Follow errors produce no visible change here.
     */
    override fun showFollowError(userId: String) {
    }

    /**
     * The follow result goes straight to the button as newStatus.
     */
    override fun follow(userId: String, newStatus: Boolean) {
        updateFollowingButton(newStatus)
    }

    /**
     * The status is stored before the null check, so a call made before action 2 exists is still
     * kept for refreshButtons. Each later line uses an as? cast, so an action view of another type
     * is skipped. The click posts FollowEvent with the constructor's userId and the status just
     * set.
     */
    override fun updateFollowingButton(following: Boolean) {
        this.following = following
        if (toolbarPresenter.getAction(2) == null) {
            return
        }

        (toolbarPresenter.getAction(2)?.actionView as? FollowToolbarView)?.setText(if (following) R.string.buttons_unfollow else R.string.buttons_follow)
        (toolbarPresenter.getAction(2)?.actionView as? FollowToolbarView)?.setBackgroundDrawable(resources.getDrawable(if (following) R.drawable.button_primary else R.drawable.button_secondary))
        (toolbarPresenter.getAction(2)?.actionView as? FollowToolbarView)?.setTextColor(resources.getColorStateList(if (following) 2131231359 else 2131231358))
        (toolbarPresenter.getAction(2)?.actionView as? FollowToolbarView)?.setOnClickListener(PostEventListener(bus).setEvent(FollowEvent(userId, following)))
    }

    /**
     * There is no null check, because each as? call is a no-op when action 1 or its ImageView is
     * missing. For example, true gives the subscribed tint with SRC_ATOP and a primary background,
     * and a click then posts SubscribeToPostsEvent(userId, true).
     */
    override fun updateSubscriptionButton(subscribed: Boolean) {
        this.suscribed = subscribed
        (toolbarPresenter.getAction(1)?.actionView as? ImageView)?.setColorFilter(resources.getColor(if (subscribed) R.color.color_subscribed else android.R.color.white), PorterDuff.Mode.SRC_ATOP)
        (toolbarPresenter.getAction(1)?.actionView as? ImageView)?.setBackgroundResource(if (subscribed) R.drawable.button_primary else R.drawable.button_secondary)
        (toolbarPresenter.getAction(1)?.actionView as? ImageView)?.setOnClickListener(PostEventListener(bus).setEvent(SubscribeToPostsEvent(userId, subscribed)))
    }

    /**
     * Applies both stored states again, for example once the toolbar actions exist.
     */
    override fun refreshButtons() {
        updateFollowingButton(following)
        updateSubscriptionButton(suscribed)
    }
}
