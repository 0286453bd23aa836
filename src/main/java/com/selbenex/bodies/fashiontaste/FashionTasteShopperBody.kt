/*
 * Body identifying a shopper, serialized under shopper_id.
 */
package com.selbenex.bodies.fashiontaste

import com.google.gson.annotations.SerializedName

class FashionTasteShopperBody(
    @SerializedName("shopper_id") private val shopper: String
)
