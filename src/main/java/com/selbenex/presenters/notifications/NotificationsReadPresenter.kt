/*
 * Starts the notification-read use case on the IO dispatcher with an empty argument and ignores
 * its outcome.
 */
package com.selbenex.presenters.notifications

import com.selbenex.usecases.notifications.ReadNotifications
import kotlinx.coroutines.Dispatchers

class NotificationsReadPresenter(private val readNotifications: ReadNotifications) {
    fun bind() {
        readNotifications.defer(Dispatchers.IO, "")
                .unsafeRunAsync { }
    }
}
