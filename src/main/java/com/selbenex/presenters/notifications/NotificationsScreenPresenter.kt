/*
 * Combines the notifications grid, refresh, read and follow presenters behind one screen-level
 * entry point. bind passes the same view to the grid, refresh and follow presenters and fires the
 * read call once per bind; release stops only the grid and refresh presenters.
 */
package com.selbenex.presenters.notifications

import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.NotificationsResponse

class NotificationsScreenPresenter(private val basePresenter: BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>,
                                   private val refreshablePresenter: RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>,
                                   private val readPresenter: NotificationsReadPresenter,
                                   private val followPresenter: NotificationsFollowUserModule) {
    /**
     * One view object must satisfy the follow, list and refresh contracts so it can be handed to
     * each presenter.
     */
    interface View : FollowUserModulePresenter.View, NotificationsListPresenter.View, RefreshableNotificationsPresenter.View

    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
        readPresenter.bind()
        followPresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
    }
}
