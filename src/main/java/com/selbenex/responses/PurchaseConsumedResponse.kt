/*
 * Keeps a sku and an optional token, and turns the raw billing code into a BillingResponse once,
 * at construction.
 */
package com.selbenex.responses

import com.selbenex.others.BillingResponse
import com.selbenex.others.parseCodeFromBillingResponse

class PurchaseConsumedResponse(code: Int, private val sku: String, private val token: String?) {

    val response: BillingResponse = parseCodeFromBillingResponse(code)
}
