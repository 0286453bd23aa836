/*
 * Carries a list of shops as a streamable response, with Gson reading the list from the "shops"
 * key.
 */
package com.selbenex.responses.shops

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Shop
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class ShopsResponse(@field:SerializedName("shops")
                    override val elements: List<Shop>) : Streameable<Shop>, Response {
    /**
     * Always reports network origin, whatever built the object.
     */
    override val fromNetwork: Boolean
        get() = true
}
