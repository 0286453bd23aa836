package com.selbenex.push.responses

import com.selbenex.model.Notification
import com.belnero.kor.usecases.components.Response

/**
 * Response carrying a built system notification together with its id, tag and type
 */
class NotificationResponse(var id: Int,
                           val tag: String?,
                           val type: Notification.Type,
                           val notification: android.app.Notification) : Response {

    /**
     * Leaves tag null for notifications posted without a tag.
     */
    constructor(id: Int, type: Notification.Type, notification: android.app.Notification):
            this(id, null, type, notification)

    /**
     * Always reports true, whatever built the notification.
     */
    override val fromNetwork: Boolean
        get() = true
}
