/*
 * Holds a notification list and an unread count, which Gson fills from the "notifications" and
 * "unread_count" JSON fields, and exposes the list through Streameable. The network-origin flag
 * can be changed after construction: setFromNetwork replaces the value that fromNetwork returns
 * later.
 */
package com.selbenex.responses

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Notification
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

class NotificationsResponse(@field:SerializedName("notifications") override val elements: MutableList<Notification>,
                            @field:SerializedName("unread_count") private val unread: Int,
                            private var isFromNetwork: Boolean) : Streameable<Notification>, Response {

    fun setFromNetwork(fromNetwork: Boolean) {
        isFromNetwork = fromNetwork
    }

    override val fromNetwork: Boolean
        get() {
            return isFromNetwork
        }
}
