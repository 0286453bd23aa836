/*
 * Builds a purchasesResponse from a purchase history reply, with one purchase entry per item keyed
 * by its token and given its SKU, then posts it. A failed reply or missing list posts an
 * ArticlesError with the code instead.
 */
package com.selbenex.billing.listeners

import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.selbenex.errors.billing.ArticlesError
import com.selbenex.responses.purchasesResponse
import com.belnero.common.interfaces.Postable

class PurchaseListListener(private val postable: Postable) : PurchaseHistoryResponseListener {

    override fun onPurchaseHistoryResponse(@BillingResponse responseCode: Int, purchasesList: MutableList<Purchase>?) {
        // Zero is BillingResponse.OK, the same success check that ArticleListListener makes.
        if (responseCode == 0 && purchasesList != null) {
            postable.post(purchasesResponse {
                for (purchase in purchasesList) {
                    purchase(purchase.purchaseToken) {
                        sku = purchase.sku
                    }
                }
            })
        } else {
            postable.post(ArticlesError(responseCode))
        }
    }

}
