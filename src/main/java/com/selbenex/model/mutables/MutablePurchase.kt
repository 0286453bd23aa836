/*
 * Builds a Purchase from the fixed token and an sku that starts empty.
 */
package com.selbenex.model.mutables

import com.selbenex.model.Purchase

class MutablePurchase(private val token: String) {
    var sku = ""
    fun build() = Purchase(token, sku)
}
