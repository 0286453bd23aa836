/*
 * Shows a yearly-subscription paywall with a trial notice and runs its purchase flow through an
 * event bus. bind registers this object on the bus and release unregisters it.
 * refreshSubscriptions asks billing about the chosen SKU, and the bus delivers an ArticlesResponse
 * or an ArticlesError to the matching onEventMainThread method. Only a non-empty response wires
 * the purchase button. Its click records the price that error later logs if the user cancels.
 */
package com.selbenex.onboarding.ui.views

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Toast

import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.errors.billing.ArticlesError
import com.selbenex.onboarding.R
import com.selbenex.others.BillingResponse
import com.selbenex.responses.ArticlesResponse

class PaywallAScreenView(
    private val bus: Bus,
    resources: Resources,
    fragmentManager: ChicFragmentManager,
    private val billing: Billing,
    val purchaser: Purchaser,
    analytics: Analytics,
    val snackbarBuilder: SnackbarBuilder,
    private val abTests: ABTests
) : PaywallScreenView(resources, fragmentManager, analytics) {

    /**
     * Stays empty until a purchase click, so a cancellation logged before any click reports "".
     */
    override var price: String = ""
    /**
     * The SKU is fixed at construction: paywallMode 0 gives YearlySubscription, and any other
     * value, such as 1, gives YearlySubscription29Eur.
     */
    override val sku: String = if (abTests.paywallMode == 0) Billing.Articles.YearlySubscription.sku else Billing.Articles.YearlySubscription29Eur.sku


    override fun bind(view: View) {
        // Billing results reach the onEventMainThread methods only while this object is
        // registered, which lasts until release.
        bus.register(this)
        super.bind(view)
        trialInfo?.visibility = View.VISIBLE
    }

    override fun release() {
        bus.unregister(this)
        super.release()
    }

    public override fun refreshSubscriptions() {
        // The result is not returned here; billing posts it to the bus.
        billing.subscriptions(sku, bus)
    }

    fun onEventMainThread(response: ArticlesResponse) {
        // An empty list leaves both the trial text and the purchase button unchanged.
        if (response.articles.isNotEmpty()) {
            trialInfo?.text = "${resources.getString(R.string.trial_period, "3")} ${resources.getString(R.string.trial_plan_price, response.articles[0].price)}"
            // Only the first article is used, and each new response replaces the previous click
            // listener.
            purchase?.setOnClickListener(object : DebouncingOnClickListener(1000) {
                override fun doClick(v: View) {
                    price = response.articles[0].price
                    analytics.logStyleSessionsPurchaseClicked(response.articles[0].sku, response.articles[0].price)
                    // The cast requires the button's context to be an Activity.
                    purchaser.purchase(v.context as Activity, response.articles[0].sku, "subs")
                }
            })
        }
    }

    override fun error(response: BillingResponse) {
        // Any result other than a user cancellation shows a long snackbar whose action dismisses
        // it; a cancellation is only logged.
        if (response != BillingResponse.USER_CANCELED) {
            snackbarBuilder.configureLong(purchase, R.string.monthly_stylist,
                R.string.subs_fail, View.OnClickListener { snackbarBuilder.clear() }).show()
        } else if (response == BillingResponse.USER_CANCELED) {
            analytics.logPurchaseCanceled("", price)
        }
    }

    /**
     * The toast uses the purchase button's context and shows the readable form of the error code.
     */
    fun onEventMainThread(response: ArticlesError) { Toast.makeText(purchase?.context, "Error: ${response.code.readable}", Toast.LENGTH_LONG).show() }
}
