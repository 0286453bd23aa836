/*
 * Joins the notifications screen's collaborators into one view for several presenters. List data,
 * looks, emptiness, scrolling and error callbacks go to NotificationsListView, follow updates go
 * to FollowNotificationAuthorView, and refresh control goes to BaseRefreshableView.
 * NotificationsConfigurationView takes part only in bind and release. Both of those visit the
 * configuration, list and refreshable views in the same order.
 */
package com.selbenex.notifications.ui.views

import android.view.View
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.model.Look
import com.selbenex.model.Notification
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.notifications.NotificationsListPresenter
import com.selbenex.presenters.notifications.NotificationsScreenPresenter

class NotificationsScreenView(
        private val configurationView: NotificationsConfigurationView,
        private val baseView: NotificationsListView,
        private val refreshableView: BaseRefreshableView,
        private val followView: FollowNotificationAuthorView) : Scrollable, FollowUserModulePresenter.View, RefreshablePresenter.View, NotificationsListPresenter.View, NotificationsScreenPresenter.View {


    override fun isEmpty(): Boolean {
        return baseView.isEmpty()
    }

    /**
     * Needs the inflated screen view. The list view's bind takes no view and only reads its
     * handler to choose between progress and data.
     */
    fun bind(view: View) {
        configurationView.bind(view)
        baseView.bind()
        refreshableView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
    }

    override fun isScrollOnTop(): Boolean {
        return baseView.isScrollOnTop()
    }

    override fun scrollToTop() {
        baseView.scrollToTop()
    }

    override fun stopRefreshing() {
        refreshableView.stopRefreshing()
    }

    override fun addEditorialFashionistaNotificationLooks(looks: Map<String, List<Look>>) {
        baseView.addEditorialFashionistaNotificationLooks(looks)
    }

    override fun onNotificationsReceived(elements: List<Notification>) {
        baseView.onNotificationsReceived(elements)
    }

    override fun onNotificationsError(error: NotificationsError) {
        baseView.onNotificationsError(error)
    }

    /**
     * Only refreshableView receives clear; nothing here touches the list view's rows.
     */
    override fun clear() {
        refreshableView.clear()
    }

    override fun showFollowError(userId: String) {
        followView.showFollowError(userId)
    }

    override fun follow(userId: String, newStatus: Boolean) {
        followView.follow(userId, newStatus)
    }
}
