/*
 * Builds a NotificationStream by appending lists to its elements in call order; build returns that
 * same stream.
 */
package com.selbenex.model.mutables

import com.selbenex.model.Notification
import com.selbenex.model.NotificationStream

class MutableNotificationStream(id: String) {
    private val stream = NotificationStream.newInstance(id)

    fun appendNotifications(notifications: List<Notification>): MutableNotificationStream {
        stream.elements.addAll(notifications)
        return this
    }

    fun build() = stream
}
