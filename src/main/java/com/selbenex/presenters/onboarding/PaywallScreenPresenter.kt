/*
 * Turns billing results from the bus into paywall outcomes. An OK purchase is logged and sent to
 * ValidateSessionPurchase, and a callback then marks the user premium and tells the view to
 * proceed. Other codes go to the view, an already-owned error replays the owned subscription, and
 * a cancel is only logged.
 */
package com.selbenex.presenters.onboarding

import com.selbenex.bodies.ValidatePurchaseBody
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.billing.ArticlesError
import com.selbenex.others.BillingResponse
import com.selbenex.params.ValidatePurchaseParams
import com.selbenex.responses.PurchasesResponse
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.belnero.common.interfaces.Postable

class PaywallScreenPresenter(private val bus: Bus,
                             private val validate: ValidateSessionPurchase,
                             val userPreferences: UserPreferences,
                             private val analytics: Analytics,
                             private val billing: Billing,
                             val offlineJobs: OfflineJobs) {

    fun bind(view: View) {
        bus.register(this)
        this.view = view
    }

    fun release() {
        bus.unregister(this)
        view?.release()
        view = null
    }

    /**
     * The view is null before bind and after release. Every use goes through ?., so events
     * arriving then skip the view actions.
     */
    var view: View? = null
        private set

    interface View{

        fun proceed()

        val price: String?

        val sku: String?

        fun error(response: BillingResponse)

        fun release()
    }

    fun onEventMainThread(response: PurchasesResponse){
        if(response.response == BillingResponse.OK) {
            // Only the first purchase in the response is logged, validated and refreshed.
            analytics.logStyleSessionsPurchasePerformed(response.purchases[0].sku, view?.price.orEmpty())
            executeAndReturnOnUi(
                    validate.defer(ValidatePurchaseParams(listOf(ValidatePurchaseBody(response.purchases[0].sku, response.purchases[0].token)))),
                    {},
                    {
                        offlineJobs.attemptRefreshPremium(response.purchases[0].sku)
                        userPreferences.setPremium(true)
                        view?.proceed()
                    }
            )
        } else {
            view?.error(response.response)
        }
    }
    fun onEventMainThread(response: ArticlesError) {
        // The owned monthly subscription purchases are fetched and fed back into the handler
        // above, so they take the same validate-and-unlock path.
        if (response.code == BillingResponse.ITEM_ALREADY_OWNED) {
            billing.purchasedSubscriptions(Postable {
                if (it is PurchasesResponse) {
                    onEventMainThread(PurchasesResponse(0, it.purchases.filter { it.sku == Billing.Articles.MonthlySubscription.sku }))
                }
            })
        } else if (response.code == BillingResponse.USER_CANCELED) {
            // If there is no view or no price, price.toString() logs the text "null", whereas sku
            // falls back to empty.
            analytics.logPurchaseCanceled(view?.sku.orEmpty(), view?.price.toString())
        }
    }
}
