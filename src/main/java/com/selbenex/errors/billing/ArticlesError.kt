/*
 * Billing error that is not a BaseError; at construction it converts a raw integer into a
 * BillingResponse.
 */
package com.selbenex.errors.billing

import com.selbenex.others.BillingResponse
import com.selbenex.others.parseCodeFromBillingResponse

class ArticlesError(code: Int) {
    val code: BillingResponse = parseCodeFromBillingResponse(code)
}
