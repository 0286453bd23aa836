/*
 * Starts a purchase of a SKU id of a given type from an Activity and returns a BillingResponse.
 */
package com.selbenex.common.interfaces

import android.app.Activity

import com.selbenex.others.BillingResponse

interface Purchaser {
    fun purchase(activity: Activity, skuId: String, type: String): BillingResponse
}
