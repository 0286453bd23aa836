/*
 * Renders the notifications list and its progress, empty and error states for the list presenters.
 * Incoming pages are wrapped as NotificationRenderable rows in the ElementHandler. On the first
 * page a single find-friends invitation row is inserted at a random early position, and then
 * ErrorHelperView shows either the data or an empty-state message. Looks for editorial
 * fashionistas are attached to existing rows later, and scrolling and refresh are passed to add-on
 * views.
 */
package com.selbenex.notifications.ui.views

import android.content.res.Resources
import android.view.View
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.views.RefreshableAddOnView
import com.selbenex.common.ui.views.ScrollableAddOnView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.events.FetchEvent
import com.selbenex.model.Look
import com.selbenex.model.Notification
import com.selbenex.notifications.R
import com.selbenex.notifications.ui.model.FindFriendsAnyKnownNotification
import com.selbenex.notifications.ui.model.FindFriendsNotKnownNotification
import com.selbenex.notifications.ui.model.NotificationRenderable
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.notifications.NotificationsListPresenter
import com.belnero.common.interfaces.Postable
import java.util.Random

class NotificationsListView(private val bus: Postable,
                            private val resources: Resources,
                            private val elementHandler: ElementHandler<Notification>,
                            private val helperView: ErrorHelperView,
                            private val sessionPreferences: SessionPreferences,
                            private val fragmentManager: ChicFragmentManager) : Refreshable,
        Scrollable, BaseGridPresenter.View, NotificationsListPresenter.View {

    private val scrollableAddOnView = ScrollableAddOnView()
    private val refreshableAddOnView = RefreshableAddOnView(elementHandler)

    /**
     * Rows already in the handler are shown at once; an empty handler shows progress until a page
     * or an error arrives.
     */
    fun bind() {
        if (elementHandler.list.isNotEmpty()) {
            helperView.showData()
        } else {
            helperView.showProgress()
        }
    }

    override fun onNotificationsReceived(elements: List<Notification>) {
        // First we check if this is the first page or not
        val wasEmpty = elementHandler.empty

        // Then we make the items
        elementHandler.appendElements(elements) { NotificationRenderable(it) }

        // Runs after the append so that position can count the real rows.
        showInvitationNotification(wasEmpty)

        showEmptyCase()
    }

    private fun showInvitationNotification(wasEmpty: Boolean) {
        if (wasEmpty) {
            // Then we will show a random invitation in a position
            val notFollowingContacts =
                    sessionPreferences.notFollowingContacts.zip(
                            sessionPreferences.notFollowingAvatars)
            val random = Random()
            // The position ranges from 3 to 5, clamped to the row count. For example, 10 rows and
            // nextInt(3) = 1 give 4, while 2 rows give 2, which means the row is appended at the
            // end.
            val position = Math.min(elementHandler.size(),
                    3 + random.nextInt(3))
            // No contacts gives the generic invitation, and one contact gives an invitation naming
            // that contact.
            when (notFollowingContacts.size) {
                0 -> {
                    elementHandler.add(position, FindFriendsNotKnownNotification())
                }
                1 -> {
                    val contact = notFollowingContacts.first()
                    elementHandler.add(position,
                            FindFriendsAnyKnownNotification(contact.first, contact.second))
                }
                else -> {
                    // Picks two distinct indexes. The loop redraws secondUser until it differs
                    // from firstUser; here the size is at least 2, so for a size of 2 with
                    // firstUser 0 it ends on 1.
                    val firstUser = random.nextInt(notFollowingContacts.size)
                    var secondUser = -1
                    while (secondUser < 0 || secondUser == firstUser) {
                        secondUser = random.nextInt(notFollowingContacts.size)
                    }
                    elementHandler.add(position,
                            FindFriendsAnyKnownNotification(notFollowingContacts[firstUser].first,
                                    notFollowingContacts[firstUser].second,
                                    notFollowingContacts[secondUser].first,
                                    notFollowingContacts[secondUser].second))
                }
            }
        }
    }

    /**
     * With no rows, shows an empty state built from a title, a message and an image, whose click
     * pops the back stack to R.id.search_searchdescription.
     */
    private fun showEmptyCase() {
        if (!elementHandler.empty) {
            helperView.showData()
        } else {
            helperView.showError(ErrorHelperView.ErrorConfiguration(
                    resources.getString(R.string.notifications_title),
                    resources.getString(R.string.notifications_empty),
                    R.drawable.notifications_no_notifications_large,
                    object : DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            fragmentManager.chicPopBackStack(R.id.search_searchdescription)
                        }
                    }), false)
        }
    }

    /**
     * Rows are matched by fashionista id as the map key. A row whose id has no entry gets looks
     * set to null, and every row with a fashionista id is redrawn.
     */
    override fun addEditorialFashionistaNotificationLooks(looks: Map<String, List<Look>>) {
        elementHandler.list.forEachIndexed { index, renderables ->
            if (renderables is NotificationRenderable) {
                renderables.notification.fashionista?.let {
                    it.id?.let { fashionistaId ->
                        renderables.looks = looks[fashionistaId]
                        elementHandler.adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Uses emptyOrHasDummies rather than the plain empty flag used in onNotificationsReceived.
     */
    override fun isEmpty(): Boolean {
        return elementHandler.emptyOrHasDummies()
    }

    override fun onNotificationsError(error: NotificationsError) {
        // The flag tells showError whether rows already exist, and retrying posts a FetchEvent on
        // the bus.
        helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                bus.post(FetchEvent())
            }
        })
    }

    override fun isScrollOnTop(): Boolean {
        return scrollableAddOnView.isScrollOnTop()
    }

    override fun scrollToTop() {
        scrollableAddOnView.scrollToTop()
    }

    override fun refresh() {
        refreshableAddOnView.refresh()
    }

    /**
     * Nothing is released here.
     */
    override fun release() {}
}
