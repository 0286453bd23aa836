/*
 * Pairs a purchase list with a BillingResponse that parseCodeFromBillingResponse derives from the
 * integer code when the object is built.
 */
package com.selbenex.responses

import com.selbenex.model.Purchase
import com.selbenex.others.BillingResponse
import com.selbenex.others.parseCodeFromBillingResponse

class PurchasesResponse(code: Int, val purchases: List<Purchase>) {

    val response: BillingResponse = parseCodeFromBillingResponse(code)
}
