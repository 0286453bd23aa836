/*
 * Holds the shop list as one repository element whose id is always SHOPS_ID; update replaces its
 * shops in place.
 */
package com.selbenex.model

import com.selbenex.interfaces.Streameable
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

class ShopList(override val elements: MutableList<Shop>) : Streameable<Shop>, RepoElement<String>, Updateable<ShopList> {
    override fun update(other: ShopList): ShopList {
        elements.clear()
        elements.addAll(other.elements)
        return this
    }

    override val id: String
        get() = SHOPS_ID

    companion object {
        var SHOPS_ID = "shops"
            private set
    }
}
