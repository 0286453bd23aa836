/*
 * Drives a three-article paywall: click handlers keep at most one article view selected, and the
 * purchase button buys the selected article or, if no article has a product loaded, reloads them.
 * The sku and price getters read the same selection to report the chosen product. release empties
 * the list after the base class drops its view references.
 */
package com.selbenex.onboarding.ui.views

import android.app.Activity
import android.content.res.Resources
import android.view.View

import com.android.billingclient.api.BillingClient
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.findViewsById
import com.selbenex.onboarding.R
import com.selbenex.onboarding.ui.components.PaywallBArticle
import com.selbenex.others.BillingResponse

class PaywallBScreenView(resources: Resources,
                         fragmentManager: ChicFragmentManager,
                         analytics: Analytics,
                         val purchaser: Purchaser,
                         val snackbarBuilder: SnackbarBuilder) : PaywallScreenView(resources, fragmentManager, analytics) {

    /**
     * Holds the three article views in layout order; the index decides which product each shows
     * and which one gets preselected.
     */
    var selection : MutableList<PaywallBArticle> = mutableListOf()
        private set

    // The last selected article wins; nothing selected yields an empty value
    override val sku: String
        get() {
            return selection.filter { (it.isSelected) }.takeIf { it.isNotEmpty() }
                    ?.reduce { _, b2 -> b2 }?.article?.sku ?: ""
        }

    override val price: String
        get() {
            return selection.filter { (it.isSelected) }.takeIf { it.isNotEmpty() }
                    ?.reduce { _, b2 -> b2 }?.article?.price ?: ""
        }

    override fun bind(view: View) {
        selection = view.findViewsById<PaywallBArticle>(R.id.paywall_b_article_1, R.id.paywall_b_article_2, R.id.paywall_b_article_3)
                .toMutableList()
        selection.forEachIndexed { i, item ->
            item.sale = i == 1
            item.setOnClickListener(object : DebouncingOnClickListener(1000) {
                override fun doClick(v: View) {
                    // Selecting by identity with the clicked view deselects every other article,
                    // so the getters' last-match rule finds a single item.
                    selection.forEach { it.isSelected = it == v }
                    // The third article hides the trial note; INVISIBLE keeps its layout space so
                    // the screen does not shift.
                    trialInfo?.visibility = if (selection.indexOf(v) != 2) View.VISIBLE else View.INVISIBLE
                }
            })
        }

        // Must run after selection is filled, because the base bind calls refreshSubscriptions,
        // which indexes selection[1].
        super.bind(view)
        // Replaces the listener the base bind just set, so the purchase button buys instead of
        // only refreshing.
        purchase?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                if (selection.all{ it.article == null}) {
                    refreshSubscriptions()
                } else {
                    selection.filter { (it.isSelected) }.takeIf { it.isNotEmpty() }
                            ?.reduce { _, b2 -> b2 }?.article
                            ?.apply { purchaser.purchase(v.context as Activity, sku, this.type) }
                }
            }
        })
    }

    override fun release() {
        super.release()
        selection.clear()
    }

    override fun refreshSubscriptions() {
        selection.forEachIndexed { i, it -> when(i) {
            0 -> it.showItem(Billing.Articles.MonthlySubscriptionPaywallB.sku, BillingClient.SkuType.SUBS)
            1 -> it.showItem(Billing.Articles.YearlySubscription29Eur.sku, BillingClient.SkuType.SUBS)
            2 -> it.showItem(Billing.Articles.LifetimeUnlock.sku, BillingClient.SkuType.INAPP)
        } }
        // Preselect the second article when nothing is selected yet
        if (selection.none { it.isSelected }) selection[1].performClick()
    }

    override fun error(response: BillingResponse) {
        // A user cancel stays silent; any other billing response shows a dismissable snackbar
        // anchored to the purchase button.
        if (response != BillingResponse.USER_CANCELED) {
            snackbarBuilder.configureLong(purchase, R.string.error_purchase, R.string.label_dismiss,
                    View.OnClickListener { snackbarBuilder.clear() }).show()
        }
    }

}
