/*
 * Wraps the Play Billing client. connect builds a single client lazily and starts its connection,
 * with this object receiving both the connection callbacks and purchase updates. The query,
 * consume and history methods forward to the client asynchronously with listener objects, which
 * post their results to the Postable supplied by the caller. Purchase updates go instead to the
 * bus given at construction. While no client exists, for example before connect, every call does
 * nothing, and purchase returns SERVICE_DISCONNECTED.
 */
package com.selbenex.common.controllers

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.selbenex.billing.listeners.ArticleListListener
import com.selbenex.billing.listeners.PurchaseConsumedListener
import com.selbenex.billing.listeners.PurchaseListListener
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.others.BillingResponse
import com.selbenex.others.parseCodeFromBillingResponse
import com.belnero.common.interfaces.Postable

class BillingHandler(private val context: Context, private val bus: Postable) : BillingClientStateListener, PurchasesUpdatedListener, Billing, Purchaser {

    /**
     * Whether setup succeeded and the connection is still up; it is false until
     * onBillingSetupFinished reports code 0.
     */
    private var enabled: Boolean = false
    private var client: BillingClient? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun connect() {
        // Because of this guard, repeated calls neither build a second client nor restart the
        // connection, even after a disconnection.
        if (client == null) {
            client = BillingClient.newBuilder(context).setListener(this).build()
            client?.startConnection(this)
        }
    }

    override fun onBillingServiceDisconnected() {
        setEnabled(false)
    }

    override fun onBillingSetupFinished(responseCode: Int) {
        // In Play Billing, code 0 means OK; any other code leaves billing disabled.
        setEnabled(responseCode == 0)
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // Updates reuse the history listener and post to the constructor's bus, not to a per-call
        // Postable.
        PurchaseListListener(bus).onPurchaseHistoryResponse(responseCode, purchases)
    }

    fun list(skus: List<String>, postable: Postable) {
        // Queries in-app products only; with no client, nothing is posted to postable.
        client?.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build(), ArticleListListener(postable))
    }

    override fun list(sku: String, postable: Postable) {
        list(listOf(sku), postable)
    }

    override fun list(postable: Postable) {
        // Without an explicit sku, only the ShapeSession article is queried.
        list(listOf(Billing.Articles.ShapeSession.sku), postable)
    }

    fun subscriptions(skus: List<String>, postable: Postable) {
        // Same as list, but with the subscription SKU type.
        client?.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build(), ArticleListListener(postable))
    }

    override fun subscriptions(sku: String, postable: Postable) {
        subscriptions(listOf(sku), postable)
    }

    override fun purchases(postable: Postable) {
        client?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, PurchaseListListener(postable))
    }

    override fun purchasedSubscriptions(postable: Postable) {
        client?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseListListener(postable))
    }

    override fun consume(postable: Postable, sku: String, purchase: String) {
        // The purchase argument is passed to consumeAsync, while sku goes only to the listener so
        // it can report which article was consumed.
        client?.consumeAsync(purchase, PurchaseConsumedListener(sku, postable))
    }

    override fun purchase(activity: Activity, skuId: String, type: String): BillingResponse {
        val params = BillingFlowParams.newBuilder()
                .setSku(skuId)
                .setType(type)
                .build()
        // parseCodeFromBillingResponse maps the integer code from launchBillingFlow to a
        // BillingResponse; a null client falls back to SERVICE_DISCONNECTED.
        return client?.launchBillingFlow(activity, params)?.parseCodeFromBillingResponse() ?: BillingResponse.SERVICE_DISCONNECTED
    }
}
