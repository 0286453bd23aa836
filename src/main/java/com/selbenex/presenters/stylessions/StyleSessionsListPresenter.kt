/*
 * Presenter for the style-session list. Binding clears the view, loads the first page of sessions
 * together with the drafts, and runs a security check that turns session creation on or off. A
 * refresh event reloads with a forced network fetch and replaces the list. A purchase event asks
 * billing for its articles on the shared bus; the article response then opens the purchase screen.
 * The presenter stays registered on both buses until release.
 */
package com.selbenex.presenters.stylessions

import arrow.core.Either
import arrow.core.getOrElse
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.stylesessions.StyleSessionsError
import com.selbenex.events.GoToPurchaseEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.model.StyleSession
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.ArticlesResponse
import com.selbenex.responses.StyleSessionsResponse
import com.selbenex.usecases.stylesessions.GetStyleSessions
import com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import kotlinx.coroutines.Dispatchers

class StyleSessionsListPresenter(
    private val bus: Bus,
    private val sessionBus: Bus,
    private val getSessions: GetStyleSessions,
    private val getDrafts: GetStyleSessionsDrafts,
    private val securityCheck: StyleSessionSecurityCheck,
    private val billing: Billing) {
    var view: View? = null
        private set

    fun bind(view: View) {
        bus.register(this)
        sessionBus.register(this)
        this.view = view
        // The view is cleared here, so the initial load below passes needsClear as false and
        // simply appends.
        this.view?.clear()
        requestSessions(PaginatedParams.requestFirstPage(""), false)
        requestSecurityCheck()
    }

    private fun requestSecurityCheck() {
        // A failed check disables creation rather than leaving it in its previous state.
        executeAndReturnOnUi(securityCheck.defer(Unit), { view?.enableCreation(false) }, { view?.enableCreation(it.success) })
    }

    fun release() {
        view?.release()
        view = null
        bus.unregister(this)
        sessionBus.unregister(this)
    }

    fun onEventMainThread(event: RefreshEvent) {
        // Passing true for needsClear replaces the shown list instead of appending a second copy.
        requestSessions(PaginatedParams.Builder().forceNetwork().build(), true)
    }

    fun onEventMainThread(event: GoToPurchaseEvent) {
        // The result is posted on the same bus this presenter listens to, where it is picked up by
        // the ArticlesResponse handler.
        billing.list(bus)
    }

    fun onEventMainThread(response: ArticlesResponse) {
        // Only the first article is offered, and first() throws if the response has none.
        view?.goToPurchase(response.articles.first().sku, response.articles.first().price)
    }

    fun requestSessions(paginatedParams: PaginatedParams, needsClear: Boolean) {
        // Sessions and drafts load in parallel; drafts come first in the merged list
        executeAndReturnOnUi(parMapN(Dispatchers.IO, getSessions.defer(paginatedParams), getDrafts.defer(Unit), { (_sessions: Either<StyleSessionsError, StyleSessionsResponse>, _drafts: Either<StyleSessionsError, StyleSessionsResponse>) ->
            val list = _sessions.map { it.elements }.getOrElse { emptyList() }
            // A failed load of either source turns into an empty list, so drafts still show when
            // sessions fail, and the reverse.
            val drafts = _drafts.map { it.elements }.getOrElse { emptyList() }
            // union keeps insertion order and drops equal elements: drafts [A, B] with sessions
            // [B, C] give [A, B, C].
            val merged = drafts.union(list)
            merged.toMutableList()
        }), { loadConversations(it, needsClear) })
    }

    fun loadConversations(elements: MutableList<StyleSession>, needsClear: Boolean) {
        // Without needsClear, the elements are appended to whatever the view already shows.
        if (needsClear) {
            view?.clear()
        }
        view?.addSessions(elements)

    }

    interface View {
        fun addSessions(elements: MutableList<StyleSession>)
        fun clear()
        fun release()
        fun goToPurchase(sku: String, price: String)
        fun enableCreation(enable: Boolean)
    }
}
