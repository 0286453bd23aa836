/*
 * Shows one style session as a conversation in a pull-to-refresh list, acting as the presenter's
 * view. Call `bind` first, because it fills the `lateinit` `list` and `refresh` views and wires
 * the adapter and layout. `loadSession` turns the session's messages into renderables through
 * `elementHandler` and adds trailing items that depend on the session status. Swipe-to-refresh and
 * the error retry both post a `RefreshEvent` on the bus. The `sku` stored by `loadSession` is read
 * later by `goToLastQuestion`, so that navigation needs a session to have been loaded.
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

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.StyleSessionTextQuestionNavigator
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.GoToLastQuestionEvent
import com.selbenex.events.GoodToGoEvent
import com.selbenex.events.OpenComplaintEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.model.AdviceMessage
import com.selbenex.model.StyleSession
import com.selbenex.presenters.stylessions.StyleSessionDetailPresenter
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.stylesessions.ui.model.AnswerButton
import com.selbenex.stylesessions.ui.model.ClosedSessionMessage
import com.selbenex.stylesessions.ui.model.DummyStyleSession
import com.selbenex.stylesessions.ui.model.StyleSessionMessageRenderable
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import java.util.Date

class StyleSessionDetailView(val resources: Resources,
                             private val bus: Postable,
                             private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                             private val layoutManagerProvider: LayoutManagerProvider,
                             private val elementHandler: ElementHandler<AdviceMessage>,
                             private val fragmentManager: ChicFragmentManager,
                             private val helperView: ErrorHelperView,
                             private val id: String) :
        ContextIntents,
        StyleSessionDetailPresenter.View {

    @BindView(R.id.style_session_detail_list)
    lateinit var list: RecyclerView
    @BindView(R.id.style_session_detail_refresh)
    lateinit var refresh: SwipeRefreshLayout

    lateinit var unbinder: Unbinder
    /**
     * Set only in `loadSession`, so calling `goToLastQuestion` before any load throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var sku: String

    /**
     * Must run before any other method, since every other method reads the views that ButterKnife
     * binds here.
     */
    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        helperView.bind(refresh, view)
        with(list) {
            layoutManager = layoutManagerProvider.provideConversationsManager(view.context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(LinearSpaceItemDecoration(
                    space = this@StyleSessionDetailView.resources.getDimensionPixelSize(R.dimen.margin_default),
                    topPadding = this@StyleSessionDetailView.resources.getDimensionPixelSize(R.dimen.margin_small)))
            // The qualified receiver is needed because inside `with(list)` a bare `adapter` means
            // the RecyclerView's own property.
            adapter = this@StyleSessionDetailView.adapter
        }
        helperView.showData()
        refresh.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                forceRefresh()
            }
        })
    }

    /**
     * Stops the refresh spinner and appends one `StyleSessionMessageRenderable` per message. It
     * then maps the last message to zero, one or two trailing items chosen by status, and finally
     * scrolls to the end.
     */
    override fun loadSession(session: StyleSession) {
        sku = session.sku
        refresh.isRefreshing = false
        elementHandler.appendElements(session.messages, { StyleSessionMessageRenderable(message = it) })
        when (session.status) {
        StyleSession.Status.ANSWERED -> {
            // `messages.last()` throws `NoSuchElementException` on an empty message list for every
            // status except `DRAFT`, and for `CLOSED` when `lastReadStylist` is null. For
            // `ANSWERED` and `FINISHED` the two buttons are appended in order, so `GoodToGoEvent`
            // always comes last.
            elementHandler.appendElements(listOf(session.messages.last()), {
                AnswerButton(text = "\uD83E\uDD14 ${resources.getString(R.string.style_session_forgot_answer)}", event = GoToLastQuestionEvent())
            })
            elementHandler.appendElements(listOf(session.messages.last()), {
                AnswerButton(text = "\uD83D\uDC4F ${resources.getString(R.string.style_session_action_all_good)}", event = GoodToGoEvent())
            })
        }
        StyleSession.Status.FINISHED -> {
            elementHandler.appendElements(listOf(session.messages.last()), {
                AnswerButton(text = "\uD83D\uDE1E ${resources.getString(R.string.style_session_action_reasoning)}", event = OpenComplaintEvent())
            })
            elementHandler.appendElements(listOf(session.messages.last()), {
                AnswerButton(text = "\uD83D\uDC4F ${resources.getString(R.string.style_session_action_all_good)}", event = GoodToGoEvent())
            })
        }
        StyleSession.Status.CLOSED -> {
            // The closed notice appears only when the stylist's last-read date exists and is dated
            // with it. Otherwise nothing follows the messages.
            session.lastReadStylist?.let { date ->
                elementHandler.appendElements(listOf(session.messages.last()), {
                    ClosedSessionMessage(text = resources.getString(R.string.style_sessions_closed_message), date = date)
                })
            }
        }
            StyleSession.Status.OPEN, StyleSession.Status.PENDING -> {
                elementHandler.appendElements(listOf(session.messages.last()), {
                    // Dated with the current time of this load, not with any value from the
                    // session.
                    ClosedSessionMessage(text = resources.getString(R.string.style_sessions_pending_response), date = Date())
                })
            }
            StyleSession.Status.DRAFT -> {}
        }
        // Scrolls to the last index the handler holds after all of the appends above.
        list.scrollToPosition(elementHandler.size() - 1)
    }

    override fun showError(error: BaseError) {
        refresh.isRefreshing = false
        // The second argument is true only when the handler holds no dummies. Tapping retry posts
        // the same `RefreshEvent` as a swipe.
        helperView.showError(error, !elementHandler.hasDummies(), object: View.OnClickListener {
            override fun onClick(view: View) {
                forceRefresh()
            }
        })
    }

    fun forceRefresh() {
        bus.post(RefreshEvent())
    }

    // Shows placeholder sessions while the real content loads
    override fun clear() {
        val dummy = DummyStyleSession()
        // Passes the same `DummyStyleSession` instance four times as varargs.
        val array = Array(4) { dummy }
        elementHandler.revertDummies(*array)
    }

    override fun goToLastQuestion() {
        // Combines the constructor's session `id` with the `sku` from the latest `loadSession`,
        // and asks the next screen to continue with the `CLOSING` step.
        fragmentManager.navigate(StyleSessionTextQuestionNavigator(id = id, sku = sku, next = StyleSessionsTextQuestionPresenter.NextStep.CLOSING))

    }

    override fun openComplaintForm() {
        // The complaint form address comes from a string resource and is opened through the
        // `ContextIntents` `openWeb` extension on the list's context.
        list.context.openWeb(resources.getString(R.string.style_sessions_complaint_form))
    }
}
