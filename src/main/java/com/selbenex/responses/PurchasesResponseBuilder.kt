/*
 * Supplies a DSL for a PurchasesResponse: each purchase call configures a MutablePurchase for a
 * sku and stores the Purchase it builds, in call order.
 */
package com.selbenex.responses

import com.selbenex.model.Purchase
import com.selbenex.model.mutables.MutablePurchase

class PurchasesResponseBuilder {
    /**
     * Nothing in this builder changes it, so build always passes code 0.
     */
    private var code = 0
    private val purchases = mutableListOf<Purchase>()

    fun purchase(sku: String, block: MutablePurchase.() -> Unit) {
        purchases += MutablePurchase(sku).apply(block).build()
    }

    fun build(): PurchasesResponse {
        // The response receives this same list, so purchase calls made after build also appear in
        // it.
        return PurchasesResponse(code, purchases)
    }
}
