/*
 * Handles album-follow events on the notifications screen by updating the view first, then running
 * the follow-album use case with its result delivered on the UI thread. On error the view shows a
 * failure and is set back to the status the error carries; success does nothing more.
 */
package com.selbenex.presenters.notifications

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.FollowAlbumEvent
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.params.FollowAlbumParams
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.profile.FollowUser

class NotificationsFollowUserModule(bus: Bus,
                                    followUser: FollowUser,
                                    private val followAlbum: FollowAlbum) : FollowUserModulePresenter(bus, followUser) {

    @Suppress("UNUSED", "UNUSED_PARAMETER")
    fun onEventMainThread(event: FollowAlbumEvent) {
        view?.follow(event.albumId, event.status().not())
        followAlbum.defer(FollowAlbumParams(event.albumId, event.status(), "",
                Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS.analyticsName()))
                .executeAndReturnOnUi(
                        { error ->
                            view?.showFollowError(error.userId)
                            // Restores the item to the status the error reports, undoing the early
                            // change.
                            view?.follow(error.userId, error.currentStatus)
                        },
                        { })
    }
}
