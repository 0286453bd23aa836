/*
 * Applies user follow toggles from the bus optimistically. The view's state is flipped before
 * FollowUser runs. On failure, showFollowError is called and the view is reset to the error's
 * currentStatus. Bus events reach it only between bind and release.
 */
package com.selbenex.modules

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.FollowEvent
import com.selbenex.usecases.profile.FollowUser

open class FollowUserModulePresenter(
    private val bus: Bus,
    private val followUser: FollowUser
) {

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        bus.unregister(this)
        view = null
    }

    /**
     * The view shows the negation of event.status() immediately. Since success does nothing, only
     * a failure changes the view again.
     */
    open fun onEventMainThread(event: FollowEvent) {
        view?.follow(event.userId, !event.status())
        followUser.defer(event.toFollowParams())
            .executeAndReturnOnUi({
                view?.showFollowError(it.userId)
                view?.follow(it.userId, it.currentStatus)
            }, {})
    }

    interface View {
        fun follow(userId: String, newStatus: Boolean)
        fun showFollowError(userId: String)
    }
}
