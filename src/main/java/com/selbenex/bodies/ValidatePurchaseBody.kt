/*
 * Purchase check body that pairs a product sku with its purchase token, sent as product_id and
 * purchase_token.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class ValidatePurchaseBody internal constructor(
    @SerializedName("product_id") val sku: String,
    @SerializedName("purchase_token") val token: String
)
