/*
 * Drives the purchase of a style session, from listing the price through validating the purchase
 * to creating the session. bind registers on both buses and then asks billing for its list. A
 * PurchasesResponse with OK logs each purchase and then validates it. When offline mode is on,
 * validation is queued as an offline job and a session is requested at once. Otherwise the server
 * validates first, and only then is the purchase consumed and a session requested. release undoes
 * bind and drops the view.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.bodies.ValidatePurchaseBody
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.stylesessions.CreateSessionDraftError
import com.selbenex.errors.stylesessions.ValidatePurchaseError
import com.selbenex.events.EmergencyConsumptionEvent
import com.selbenex.others.BillingResponse
import com.selbenex.params.ValidatePurchaseParams
import com.selbenex.responses.ArticlesResponse
import com.selbenex.responses.PurchaseConsumedResponse
import com.selbenex.responses.PurchasesResponse
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.belnero.common.interfaces.Postable

class StyleSessionsPurchasePresenter(private val bus: Bus,
                                     val purchaseBus: Bus,
                                     private val validatePurchase: ValidateSessionPurchase,
                                     private val createSession: CreateNewSession,
                                     val billing: Billing,
                                     private val analytics: Analytics,
                                     private val features: Features,
                                     val offlineJobs: OfflineJobs,
                                     private val price: String,
                                     private val sku: String) {

    var view: View? = null
        private set


    /**
     * Registration happens before billing.list, so any response posted to bus is received here.
     */
    fun bind(view: View) {
        bus.register(this)
        purchaseBus.register(this)
        this.view = view
        billing.list(bus)
    }

    /**
     * Unregisters from both buses, because bind registered on both.
     */
    fun release() {
        bus.unregister(this)
        purchaseBus.unregister(this)
        view?.release()
        view = null
    }

    private fun validatePurchase(purchases: List<ValidatePurchaseBody>) {
        if (features.offlineEnabled) {
            // Only the first purchase's sku and token are used, so the list must be non-empty. The
            // session is requested without waiting for the queued validation.
            offlineJobs.attemptTokenValidation(purchases.first().sku, purchases.first().token)
            requestNewSession()
        } else {
            // Consumption runs only after the server validates the purchase. A failure shows the
            // error and leaves the purchase unconsumed.
            validatePurchase.defer(ValidatePurchaseParams(purchases)).executeAndReturnOnUi({ view?.showError(it) }, {
                billing.consume(purchaseBus, purchases.first().sku, purchases.first().token)
                requestNewSession()
            })
        }
    }

    fun onEventMainThread(response: ArticlesResponse) {
        // Only the first article's price is shown, and an empty list would make first() throw.
        view?.addPrice(response.articles.first().price)
    }

    fun onEventMainThread(response: PurchasesResponse) {
        when (response.response) {
            BillingResponse.OK -> {
                // The map both logs analytics and builds the bodies. For example, two purchases
                // give two log calls and two bodies, but only the first one is validated by token
                // and consumed.
                response.purchases.map {
                    analytics.logStyleSessionsPurchasePerformed(it.sku, price)
                    ValidatePurchaseBody(it.sku, it.token)
                }.let {
                    validatePurchase(it)
                }
            }
            BillingResponse.USER_CANCELED -> {
                // User cancelled the purchases do nothing
            }
            else -> view?.showPurchaseError(response.response)
        }
    }

    private fun requestNewSession() {
        // The session uses the sku given to the constructor, not the purchased sku. On success the
        // view receives the new session's id and sku.
        createSession.defer(sku)
                .executeAndReturnOnUi({
                    view?.showError(it)
                }, {
                    view?.next(it.id, it.sku)
                })
    }

    fun onEventMainThread(event: EmergencyConsumptionEvent) {
        // The Postable receives the purchases result directly rather than through a bus.
        billing.purchases(object : Postable {
            override fun post(value: Any?) {
                // Non-OK results and values of other types are ignored.
                if (value is PurchasesResponse && value.response == BillingResponse.OK) {
                    value.purchases.filter {
                        it.sku == event.sku
                    }.map { offlineJobs.attemptTokenValidation(it.sku, it.token) }
                    requestNewSession()
                }
            }
        })
    }

    fun onEventMainThread(response: PurchaseConsumedResponse) {
        // We only want to know if the purchase has been consumed, nothing else
    }


    interface View {

        fun addPrice(price: String)

        fun showPurchaseError(response: BillingResponse)

        fun showError(error: ValidatePurchaseError)

        fun showError(error: CreateSessionDraftError)

        fun next(id: String, sku: String)

        fun release()

    }
}
