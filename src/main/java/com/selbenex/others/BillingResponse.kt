/*
 * Maps an integer result code onto a fixed set of singleton response objects, each carrying a
 * short label in readable. The sealed class means a when over BillingResponse can list every case
 * without an else branch. The extension form only delegates to the top-level function, and its
 * @JvmName keeps the two from compiling to the same static JVM signature (int) -> BillingResponse.
 */
package com.selbenex.others

sealed class BillingResponse(val readable: String) {

    object FEATURE_NOT_SUPPORTED : BillingResponse("Not supported")
    object SERVICE_DISCONNECTED : BillingResponse("Disconnected")
    object OK : BillingResponse("OK")
    object USER_CANCELED : BillingResponse("Cancelled")
    object SERVICE_UNAVAILABLE : BillingResponse("Service unavailable")
    object BILLING_UNAVAILABLE : BillingResponse("Billing unavailable")
    object ITEM_UNAVAILABLE : BillingResponse("Item unavailable")
    object DEVELOPER_ERROR : BillingResponse("You messed up")
    object ERROR : BillingResponse("Random error")
    object ITEM_ALREADY_OWNED : BillingResponse("Already owned")
    object ITEM_NOT_OWNED : BillingResponse("Not owned")

}

/**
 * Only -2 and -1..8 except 0 have their own branch; 0 and every other value, such as 9 or -3, fall
 * to the else branch and return OK, so success and an unknown code give the same result.
 */
fun parseCodeFromBillingResponse(code: Int): BillingResponse {
    return when (code) {
        -2 -> BillingResponse.FEATURE_NOT_SUPPORTED
        -1 -> BillingResponse.SERVICE_DISCONNECTED
        1 -> BillingResponse.USER_CANCELED
        2 -> BillingResponse.SERVICE_UNAVAILABLE
        3 -> BillingResponse.BILLING_UNAVAILABLE
        4 -> BillingResponse.ITEM_UNAVAILABLE
        5 -> BillingResponse.DEVELOPER_ERROR
        6 -> BillingResponse.ERROR
        7 -> BillingResponse.ITEM_ALREADY_OWNED
        8 -> BillingResponse.ITEM_NOT_OWNED
        else -> BillingResponse.OK
    }
}

/**
 * The same, called on the code.
 */
@JvmName("parseBillingResponseCode")
fun Int.parseCodeFromBillingResponse(): BillingResponse = parseCodeFromBillingResponse(this)
