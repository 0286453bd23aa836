/*
 * Drives the style-sessions list screen for its presenter. bind attaches a RecyclerView and a
 * swipe-to-refresh layout from an inflated view, and the presenter then pushes sessions through
 * addSessions or resets the list through clear. A pull to refresh posts a RefreshEvent on the bus
 * instead of calling the presenter. addSessions picks the next screen by count: with no sessions
 * it opens the store, with exactly one it appends it and opens its detail, and with more it only
 * appends. bind must run before any presenter callback, because the bound views are lateinit
 * fields.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.navigation.StoreNavigator
import com.selbenex.common.ui.navigation.StyleSessionCreationNavigator
import com.selbenex.common.ui.navigation.StyleSessionDetailNavigator
import com.selbenex.common.ui.navigation.StyleSessionPrivateDetailNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Time
import com.selbenex.common.utils.safeUnbind
import com.selbenex.events.RefreshEvent
import com.selbenex.model.StyleSession
import com.selbenex.presenters.stylessions.StyleSessionsListPresenter
import com.selbenex.stylesessions.ui.model.DummyStyleSession
import com.selbenex.stylesessions.ui.model.SessionRenderable
import com.belnero.common.interfaces.Postable

class StyleSessionsListView(private val resources: Resources,
                            private val bus: Postable,
                            private val layoutManagerProvider: LayoutManagerProvider,
                            private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                            private val elementHandler: ElementHandler<StyleSession>,
                            private val helperView: ErrorHelperView,
                            private val fragmentManager: ChicFragmentManager,
                            private val snackbarBuilder: SnackbarBuilder,
                            private val analytics: Analytics,
                            private val time: Time,
                            private val sessionPreferences: SessionPreferences,
                            private val userPreferences: UserPreferences)
    : StyleSessionsListPresenter.View {

    @BindView(R.id.sessions_list)
    lateinit var list: RecyclerView
    @BindView(R.id.sessions_refresh)
    lateinit var refresh: SwipeRefreshLayout
    /**
     * Assigned in bind and handed to safeUnbind in release.
     */
    lateinit var unbinder: Unbinder

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        helperView.bind(refresh, view)

        // The list gets a layout manager, the default animator and spacing from two dimension
        // resources before the adapter is attached.
        list.layoutManager = layoutManagerProvider.provideConversationsManager(view.context)
        list.itemAnimator = DefaultItemAnimator()
        list.addItemDecoration(
                LinearSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.list_session_top_space),
                        resources.getDimensionPixelSize(R.dimen.list_session_space)))
        list.adapter = adapter

        helperView.showData()
        // Refreshing goes through the bus, so whatever listens for RefreshEvent decides how to
        // reload.
        refresh.setOnRefreshListener { forceRefresh() }
    }

    override fun release() {
        unbinder.safeUnbind()
    }

    override fun addSessions(elements: MutableList<StyleSession>) {
        // Only the first ShapeSession match matters: if the fashionista on its last message is the
        // current user, the tips tab becomes ANSWERED, otherwise PENDING_ANSWER. With no match the
        // preference keeps its old value.
        val privateSessions = elements.filter { it.sku == Billing.Articles.ShapeSession.sku }
        if (!privateSessions.isEmpty()) {
            if (userPreferences.isCurrentUser(privateSessions.first().messages.last().fashionista.username)) {
                sessionPreferences.tipsTabBehavior = SessionPreferences.TipsTabBehavior.ANSWERED
            } else {
                sessionPreferences.tipsTabBehavior = SessionPreferences.TipsTabBehavior.PENDING_ANSWER
            }
        }
        // The spinner is stopped before the branch, so every outcome ends it, including the ones
        // that navigate away.
        refresh.isRefreshing = false
        when (elements.size) {
            0 -> {
                fragmentManager.navigate(StoreNavigator(true))
            }
            1 -> {
                elementHandler.appendElements(elements) { SessionRenderable(it) }
                // A PrivateSession gets a status label: OPEN shows the open text, CLOSED formats
                // the replied text with the time difference since lastReadFashionista.time, and
                // any other status passes an empty string. Other skus open the regular detail by
                // session id. For example, a single CLOSED private session is appended, then the
                // private detail opens with the replied label and the stylist's name.
                fragmentManager.navigate(if (elements.first().sku == Billing.Articles.PrivateSession.sku)
                    StyleSessionPrivateDetailNavigator(when {
                        elements.first().status == StyleSession.Status.OPEN -> resources.getString(R.string.style_session_list_open)
                        elements.first().status == StyleSession.Status.CLOSED -> resources.getString(R.string.style_session_replied, time.getTimeDifferenceInMillis(elements.first().lastReadFashionista.time))
                        else -> ""
                    }, elements.first().stylist.name(), true)
                else
                    StyleSessionDetailNavigator(elements.first().id, elements.first().stylist.name(), true))
            }
            else -> elementHandler.appendElements(elements) { SessionRenderable(it) }
        }
    }

    fun forceRefresh() {
        bus.post(RefreshEvent())
    }

    override fun clear() {
        // The same placeholder instance fills every slot
        val dummy = DummyStyleSession()
        // Array(4) spreads into the vararg as exactly four entries.
        elementHandler.revertDummies(*Array(4) { dummy })
    }

    override fun goToPurchase(sku: String, price: String) {
        // The current back-stack entry is popped at once, then the creation screen is opened.
        fragmentManager.popBackStackImmediate()
        fragmentManager.navigate(StyleSessionCreationNavigator())
    }

    override fun enableCreation(enable: Boolean) {
    }
}
