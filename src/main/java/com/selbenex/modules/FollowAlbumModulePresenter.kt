/*
 * Applies follow toggles for an album, received from the bus, optimistically. The view flips the
 * follow state at once, then FollowAlbum runs with the album name, screen and driver. On failure
 * the error is shown and the status carried by the error is restored. It reuses
 * FollowUserModulePresenter.View, and events reach it only between bind and release.
 */
package com.selbenex.modules

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.FollowEvent
import com.selbenex.params.FollowAlbumParams
import com.selbenex.usecases.albums.FollowAlbum

open class FollowAlbumModulePresenter(
    private val bus: Bus,
    private val followAlbum: FollowAlbum,
    private val name: String,
    private val screen: String,
    private val driver: String
) {

    var view: FollowUserModulePresenter.View? = null
        private set

    fun bind(view: FollowUserModulePresenter.View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        bus.unregister(this)
        view = null
    }

    /**
     * For example, if status() is true, the view first shows false while the same true status is
     * sent with the request. The success callback does nothing, because the view already shows the
     * result.
     */
    open fun onEventMainThread(event: FollowEvent) {
        view?.follow(event.userId, !event.status())
        followAlbum.defer(FollowAlbumParams(event.userId, event.status(), name, screen, driver))
            .executeAndReturnOnUi({
                view?.showFollowError(it.userId)
                view?.follow(it.userId, it.currentStatus)
            }, {})
    }
}
