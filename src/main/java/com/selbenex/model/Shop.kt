/*
 * Repository element for a shop that Gson fills from the JSON keys named in each field's
 * annotation. All fields have private setters, so once deserialized they change only through
 * update, which copies the display fields from another Shop.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

open class Shop : RepoElement<String>, Updateable<Shop> {

    @SerializedName ("id")
    private lateinit var shopId : String

    override val id: String
        get() = shopId

    @SerializedName ("text")
    var description : String? = null
        private set

    @SerializedName ("name")
    var name : String? = null
        private set

    @SerializedName ("photo")
    var picture: String? = null
        private set

    @SerializedName ("url")
    var url : String? = null
        private set

    @SerializedName ("is_deeplink")
    var deeplink: Boolean = false
        private set

    /**
     * Returns this same object, so every holder of it sees the new values.
     */
    override fun update(other: Shop): Shop {
        shopId = shopId
        picture = other.picture
        description = other.description
        name = other.name
        url = other.url
        deeplink = other.deeplink
        return this
    }
}
