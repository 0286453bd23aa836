/*
 * Drives the screen for creating a style session. bind registers on a local bus and the main bus,
 * and asks billing to list articles; the answer comes back on the main bus as an ArticlesResponse.
 * It also runs the availability check and passes the result to the view, while check errors are
 * dropped. Articles are shown in a fixed sku order. A CreateEvent creates a session draft and
 * hands its id and sku to the view, or shows the error.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.OrderComparator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.stylesessions.CreateSessionDraftError
import com.selbenex.events.CreateEvent
import com.selbenex.model.Article
import com.selbenex.others.BillingResponse
import com.selbenex.responses.ArticlesResponse
import com.selbenex.responses.PurchaseConsumedResponse
import com.selbenex.responses.stylesessions.CreateSessionDraftResponse
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.belnero.common.interfaces.Postable

class StyleSessionsCreationPresenter(private val localBus: Bus,
                                     private val bus: Bus,
                                     private val createSession: CreateNewSession,
                                     private val availabilityCheck: StyleSessionSecurityCheck,
                                     private val billing: Billing) {

    var view: View? = null
        private set

    fun bind(view: View) {
        localBus.register(this)
        bus.register(this)
        this.view = view
        // Both buses are registered before this call, so an ArticlesResponse posted right away
        // still reaches the handler below.
        billing.list(bus as Postable)
        executeAndReturnOnUi(availabilityCheck.defer(""), { /* nothing */ },
                { this.view?.setAvailabilities(it.availabilities) })
    }

    fun release() {
        localBus.unregister(this)
        bus.unregister(this)
        view?.release()
        view = null
    }

    fun onEventMainThread(response: ArticlesResponse) {
        // The articles are sorted by the position of each sku in this array: camouflage, shape,
        // classic, then private. getOrderIdElement supplies the sku for each article.
        view?.setArticles(response.response, response.articles.sortedWith(object : OrderComparator<Article>(arrayOf(
                Billing.Articles.CamouflageSession.sku,
                Billing.Articles.ShapeSession.sku,
                Billing.Articles.ClassicSession.sku,
                Billing.Articles.PrivateSession.sku)) {
            override fun getOrderIdElement(element: Article): String {
                return element.sku
            }
        }))
    }

    fun onEventMainThread(response: PurchaseConsumedResponse) {
        // Nothing
    }

    fun onEventMainThread(event: CreateEvent) {
        // The event's type selects the kind of session draft to create. The view then moves on
        // with the returned draft id and sku.
        executeAndReturnOnUi(createSession.defer(event.type),
                { error: CreateSessionDraftError -> view?.showError(error) },
                { draft: CreateSessionDraftResponse -> view?.next(draft.id, draft.sku) })
    }

    interface View {
        fun release()
        fun setArticles(response: BillingResponse, articles: List<Article>)
        fun setAvailabilities(availabilities: Map<String, Int>)
        fun showError(error: CreateSessionDraftError)
        fun next(id: String, sku: String)
    }
}
