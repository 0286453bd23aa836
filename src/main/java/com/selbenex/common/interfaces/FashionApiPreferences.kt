/*
 * Records whether a shopper was created and stores and reads back a fashion-taste token as a
 * string.
 */
package com.selbenex.common.interfaces

interface FashionApiPreferences {

    fun setShopperCreated(shopperCreated: Boolean)
    fun setFashionTasteToken(token: String)
    fun getFashionTasteToken(): String

    companion object
}
