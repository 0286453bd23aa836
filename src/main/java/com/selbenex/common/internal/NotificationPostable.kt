/*
 * Routes push processing results to analytics and the system notification tray. A
 * NotificationResponse is logged as processed, together with the current notification setting. It
 * is shown only when the user has notifications enabled or when it carries the welcome id. Any
 * other event is treated as a NotificationError and is only logged.
 */
package com.selbenex.common.internal

import androidx.core.app.NotificationManagerCompat
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.responses.NotificationResponse
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationPostable @Inject constructor(private val analytics: Analytics,
                                               private val sessionPreferences: SessionPreferences,
                                               private val notificationManager: NotificationManagerCompat,
                                               private val logger: Logger) : Postable {

    override fun post(event: Any) {
        if (event is NotificationResponse) {
            analytics.logPushProcessed(event.type.pushCode(), sessionPreferences.areNotificationsEnabled())
            // The welcome notification bypasses the user setting, so it still shows when
            // notifications are disabled.
            if (sessionPreferences.areNotificationsEnabled() || NotificationPostable.WELCOME_NOTIFICATION_ID == event.id) {
                notificationManager.notify(event.tag, event.id, event.notification)
            }
        } else {
            // An event that is neither a NotificationResponse nor a NotificationError fails this
            // cast with ClassCastException.
            analytics.logNotificationNotProcessed((event as NotificationError).message, event.type.pushCode())
        }
    }

    companion object {
        private const val WELCOME_NOTIFICATION_ID = 1072013
    }
}
