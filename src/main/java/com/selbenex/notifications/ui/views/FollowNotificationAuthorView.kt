/*
 * Keeps follow state in the notification list in step with follow actions, as the
 * FollowUserModulePresenter view. Both methods scan every row of the ElementHandler's list and
 * pick NotificationRenderable rows. FASHIONISTA_FOLLOWED rows match when the fashionista id equals
 * userId, and EDITORIAL_ALBUM rows match when the album id does. Each matching row gets a status
 * written through MutableUser or MutableAlbum and is redrawn with notifyItemChanged at its index.
 * follow writes the given status, while showFollowError derives the status from the one already
 * stored.
 */
package com.selbenex.notifications.ui.views

import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableUser
import com.selbenex.model.Notification
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.notifications.ui.model.NotificationRenderable

class FollowNotificationAuthorView(private val elementHandler: ElementHandler<Notification>) : FollowUserModulePresenter.View {

    /**
     * All matching rows are updated, not just the first, so an id found in several rows redraws
     * each of them.
     */
    override fun showFollowError(userId: String) {
        elementHandler.list.forEachIndexed { index, renderables ->
            if (renderables is NotificationRenderable) {
                when (renderables.notification.type) {
                    Notification.Type.FASHIONISTA_FOLLOWED -> {
                        // The match uses the fashionista id, but the status is written on the
                        // author, which must be non-null here or the !! throws. The new value is
                        // the author's current isFollowing inverted: true becomes false.
                        if (renderables.notification.fashionista?.id == userId) {
                            MutableUser(renderables.notification.author).withFollowStatus(
                                    !renderables.notification.author!!.isFollowing)
                            elementHandler.adapter.notifyItemChanged(index)
                        }
                    }
                    Notification.Type.EDITORIAL_ALBUM -> {
                        // For album rows userId is compared with the album id, and the status
                        // written is the album's current isFollowing, or false when the album is
                        // null.
                        if (renderables.notification.album?.id == userId) {
                            MutableAlbum(renderables.notification.album).apply {
                                setFollowing(renderables.notification.album?.isFollowing ?: false)
                            }
                            elementHandler.adapter.notifyItemChanged(index)
                        }
                    }
                    else -> {
                        // We do nothing
                    }
                }
            }
        }
    }

    /**
     * Every matching row receives newStatus, whatever its current value, and is redrawn.
     */
    override fun follow(userId: String, newStatus: Boolean) {
        elementHandler.list.forEachIndexed { index, renderables ->
            if (renderables is NotificationRenderable) {
                when (renderables.notification.type) {
                    Notification.Type.FASHIONISTA_FOLLOWED -> {
                        if (renderables.notification.fashionista?.id == userId) {
                            MutableUser(renderables.notification.author).apply {
                                withFollowStatus(newStatus)
                            }
                            elementHandler.adapter.notifyItemChanged(index)
                        }
                    }
                    Notification.Type.EDITORIAL_ALBUM -> {
                        // Album rows are matched by album id even though the parameter is called
                        // userId.
                        if (renderables.notification.album?.id == userId) {
                            MutableAlbum(renderables.notification.album).apply {
                                setFollowing(newStatus)
                            }
                            elementHandler.adapter.notifyItemChanged(index)
                        }
                    }
                    else -> {
                        // We do nothing
                    }
                }
            }
        }
    }
}
