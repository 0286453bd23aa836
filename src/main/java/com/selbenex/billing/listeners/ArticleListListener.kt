/*
 * Turns a Play Billing SKU details reply into an ArticlesResponse of Article models on the
 * Postable. It posts an ArticlesError carrying the response code when the reply failed or had no
 * list.
 */
package com.selbenex.billing.listeners

import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.selbenex.errors.billing.ArticlesError
import com.selbenex.model.Article
import com.selbenex.responses.ArticlesResponse
import com.belnero.common.interfaces.Postable

class ArticleListListener(private val postable: Postable) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(@BillingResponse responseCode: Int, skuDetailsList: List<SkuDetails>?) {
        if (responseCode == BillingResponse.OK && skuDetailsList != null) {
            postable.post(ArticlesResponse(responseCode, skuDetailsList.map {
                // The name keeps the title up to one character before its first '(', so 'Gold
                // (Shop)' becomes 'Gold' with the separating space dropped.
                Article(sku = it.sku, type = it.type,
                        name = it.title.substring(0, it.title.indexOf("(") - 1), description = it.description,
                        price = it.price, periodicity = it.subscriptionPeriod, trialTime = it.freeTrialPeriod)
            }))
        } else {
            postable.post(ArticlesError(responseCode))
        }
    }
}
