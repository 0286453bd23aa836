/*
 * Shows the user's notifications screen and a toolbar badge for pending style-session
 * notifications. The presenter, screen view, "Style sessions" bus and preferences are injected
 * from a graph that getExtensions extends with LocalBusModule and NotificationsUiModule.
 * onViewCreated binds the screen view to the inflated layout, then the presenter to the screen
 * view, and then registers on the session bus. onDestroyView unregisters from the bus, and
 * onDestroy later releases the presenter. The options menu puts a badge layout on the first item,
 * and a RefreshEvent from the session bus shows that badge again.
 */
package com.selbenex.notifications.ui.fragments

import com.selbenex.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.components.BadgeRelativeLayout
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionsNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Notification
import com.selbenex.notifications.injection.NotificationsUiModule
import com.selbenex.notifications.ui.views.NotificationsScreenView
import com.selbenex.presenters.notifications.NotificationsScreenPresenter
import com.belnero.fraggle.navigate

import dagger.ObjectGraph

import javax.inject.Inject
import javax.inject.Named

open class NotificationsFragment : BaseFragment(), Scrollable {

    // region Constants
    object TAG {
        /**
         * Also used as fragmentTag below.
         */
        fun name() = "NotificationsFragment"
    }
    // endregion Constants

    // region Injected members
    @Inject
    lateinit var presenter: NotificationsScreenPresenter
    /**
     * The getter is renamed so this property's JVM getter does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: NotificationsScreenView
    /**
     * The qualifier goes on the backing field, where field injection reads it, and selects the bus
     * bound under that name.
     */
    @Inject
    @field:Named("Style sessions")
    lateinit var sessionBus: Bus
    @Inject
    lateinit var features: Features
    @Inject
    lateinit var sessionPreferences: SessionPreferences
    // endregion Injected members

    // region BaseFragment implementation
    override val fragmentTag: String = TAG.name()
    override val screen: Analytics.Screens = Analytics.Screens.USER_NOTIFICATIONS
    override val activeTab: TabBar.Position = TabBar.Position.NOTIFICATIONS
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS_NO_BACK
    override fun hideToolbar() = false
    override fun hideTabBar() = false
    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = true
    override val customizedOnBackPressed: Boolean = false
    override val hasMenu = true
    /**
     * The arguments bundle is not consulted; both modules are always added.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle) = arrayOf(
            LocalBusModule(),
            NotificationsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view, not the parameter. It must be bound to the layout
        // before the presenter binds it.
        this.view.bind(view)
        presenter.bind(this.view)
        // Registered last, so a RefreshEvent is handled only once the view exists.
        sessionBus.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. The presenter stays bound until onDestroy.
        sessionBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.notifications_title))
    }

    override fun scrollToTop() {
        view.scrollToTop()
    }

    override fun isScrollOnTop(): Boolean {
        return view.isScrollOnTop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications, menu)
        val counter = BadgeRelativeLayout(activity)
        counter.setImageResource(R.drawable.icn_nav_fashion)
        // Shows the badge only while the pending SESSIONS count is above 0.
        if (sessionPreferences.getNotificationTypeCount(Notification.Group.SESSIONS.groupName) > 0) {
            counter.showBadge()
        } else {
            counter.hideBadge()
        }
        counter.setOnClickListener(object : DebouncingOnClickListener(1_000) {
            override fun doClick(v: View) {
                // Clears the pending count before navigating, so the next menu build starts with
                // the badge hidden.
                sessionPreferences.clearPendingNotifications(Notification.Group.SESSIONS.groupName)
                counter.hideBadge()
                parentFragmentManager.navigate(StyleSessionsNavigator())
            }
        })
        // Relies on R.menu.notifications placing an item at index 0.
        menu.getItem(0).actionView = counter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reports every item as handled without acting; the badge has its own click listener.
        return true
    }

    fun onEventMainThread(event: RefreshEvent) {
        // The as? cast gives null if the action view is not a BadgeRelativeLayout or the toolbar
        // presenter is missing, and then nothing happens. The pending count is not checked here.
        val it = toolbarPresenter?.getAction(0)?.actionView as? BadgeRelativeLayout
        it?.showBadge()
    }

    // endregion BaseFragment implementation
}
