/*
 * Links the bottom tab bar view and the screen content container to app preference state. Both
 * views are set by bind and cleared by release, and almost every call goes through null-safe
 * access, so calls made while nothing is bound do nothing. New notifications update the pending
 * count in session preferences and then reload the badge from that stored count. Showing or hiding
 * the bar also changes the content's bottom padding, so the screens leave room for the bar only
 * while it is visible.
 */
package com.selbenex.common.ui.presenters

import android.content.res.Resources
import android.view.View

import com.selbenex.R

import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.model.Notification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TabBarController @Inject constructor(
    private val resources: Resources,
    private val userPreferences: UserPreferences,
    private val sessionPreferences: SessionPreferences,
    private val logger: Logger
) {
    companion object {
        private const val TAG = "TabBarController"
    }

    private var view: TabBar? = null
    /**
     * The screens' containers, which leave room at the bottom for the tab bar while it shows.
     */
    private var content: View? = null
    /**
     * showLookSavedInfo and showSessionsOnboarding both use this one instance.
     */
    private val debouncer = Debouncer(1000)

    fun getCurrentPosition(): TabBar.Position {
        return view?.getCurrentTab() ?: TabBar.Position.NONE
    }

    fun bind(view: TabBar, content: View) {
        this.view = view
        this.content = content
        // Every bind starts on HOME and reloads the badge from the stored count, so rebinding
        // keeps the pending notifications.
        this.view!!.highlight(TabBar.Position.HOME)

        refreshBadge()
    }

    fun release() {
        this.view = null
        this.content = null
    }

    fun show() {
        view?.restoreBottomNavigation()
        // The bottom padding equals the tab bar height resource, so the content isn't drawn under
        // the visible bar.
        content?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.tab_bar_height))
    }

    fun hide() {
        view?.hideBottomNavigation()
        content?.setPadding(0, 0, 0, 0)
    }

    fun setSelected(selected: TabBar.Position) {
        // KEEP leaves the current highlight unchanged.
        if (TabBar.Position.KEEP != selected) {
            view?.highlight(selected)
        }
    }

    fun clear() {
        view?.highlight(TabBar.Position.NONE)
    }

    fun showLookSavedInfo(hash: String, name: String, following: Boolean, follows: Long) {
        if (debouncer.debounce()) {
            view?.showLookSavedInfo(hash, name, following, follows)
        }
    }

    fun showSessionsOnboarding() {
        if (debouncer.debounce() &&
                sessionPreferences.needToShowStyleSessionOnboarding()) {
            view?.showStyleSessionsOnboarding()
        }
    }

    fun addNotification(group: Notification.Group) {
        sessionPreferences.addPendingNotification()
        // CHILD notifications still raise the pending count but record no group name.
        if (Notification.Group.CHILD != group) {
            sessionPreferences.addNotificationType(group.groupName)
        }

        // When no view is bound, the check passes but the call does nothing, so the session notice
        // only appears on a bound bar that isn't hidden.
        if (Notification.Group.SESSIONS == group && view?.hidden() != true) {
            view?.showStyleSessionNotification()
        }
        refreshBadge()
    }

    fun refreshBadge() {
        view?.setNotifications(sessionPreferences.pendingNotifications)
    }

    fun merge(merge: Boolean) {
        view?.merge(merge)
    }

    fun getButtonPosition(position: TabBar.Position): IntArray {
        // Unlike the other methods, this one throws when no view is bound.
        return view?.getButtonPosition(position) ?: throw NullPointerException()
    }
}
