/*
 * Posts every consume result, success or failure, as a PurchaseConsumedResponse, adding the SKU
 * given at construction because the callback carries only the response code and token.
 */
package com.selbenex.billing.listeners

import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.ConsumeResponseListener
import com.selbenex.responses.PurchaseConsumedResponse
import com.belnero.common.interfaces.Postable

class PurchaseConsumedListener(private val sku: String, private val postable: Postable) : ConsumeResponseListener {

    override fun onConsumeResponse(@BillingResponse responseCode: Int, purchaseToken: String?) {
        postable.post(PurchaseConsumedResponse(responseCode, sku, purchaseToken))
    }

}
