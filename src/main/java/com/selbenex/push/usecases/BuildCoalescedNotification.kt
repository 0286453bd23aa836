/*
 * Builds a group summary from a list of NotificationData but does not post it. The title is a
 * plural counting the list, the inbox style holds one line per entry in list order, and the
 * collapsed text is the last entry. A tap and a dismissal each go to a service PendingIntent, and
 * both share one request code. The result pairs the fixed id with the COALESCED type; failures are
 * logged and wrapped in NotificationError.
 */
package com.selbenex.push.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.push.services.NotificationHandlerService
import com.selbenex.model.Notification
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.factories.NotificationDataConverter
import com.selbenex.push.responses.NotificationResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import javax.inject.Inject
import javax.inject.Named

/**
 * Use case that sums up several pending pushes in one notification: one line per push, newest
 * last, under a count. It is the summary of the app's notification group and opens the
 * notifications screen.
 */
open class BuildCoalescedNotification @Inject constructor(
        private val log: Logger,
        @Named("Application") private val context: Context)
    : StandaloneUseCase<List<NotificationData>, NotificationError, NotificationResponse> {

    companion object {
        /**
         * Returned as the notification id and used as the request code of both PendingIntents;
         * FLAG_UPDATE_CURRENT lets a later build replace their extras.
         */
        private const val NOTIFICATION_ID = 9021984
        /**
         * Keeps both intents inside the app package and names the notification group.
         */
        private const val PACKAGE_NAME = "com.selbenex"
    }

    override fun instantiate(params: List<NotificationData>): UseCase<NotificationError, NotificationResponse> =
            UseCase.Execute<NotificationError, NotificationResponse> {
                val resources = context.resources
                // The count goes in twice, once to choose the plural form and once as the format
                // argument, e.g. three entries pick the form for 3 and show 3.
                val title = resources.getQuantityString(R.plurals.notifications_coalesced, params.size, params.size)
                val intent = Intent(context, NotificationHandlerService::class.java)
                        .setAction("com.selbenex.OPEN")
                        .setPackage(PACKAGE_NAME)
                        .setData(Uri.parse("https://styleapp.example/notifications"))
                        .putExtra(NotificationDataConverter.TYPE_PARAM, Notification.Type.COALESCED.pushCode())
                        .putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)
                // Carries only its action and the package, with no extras.
                val dismiss = Intent("com.selbenex.DISMISS").setPackage(PACKAGE_NAME)
                val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
                params.forEach { style.addLine(it.content()) }
                // An empty list makes params.last() throw, so the run ends in the onError branch,
                // which logs the error and yields NotificationError.
                val notification = NotificationCompat.Builder(context, "system")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(resources.getColor(R.color.colorPrimary))
                        .setContentTitle(title)
                        .setContentText(params.last().content())
                        .setNumber(params.size)
                        .setStyle(style)
                        .setGroup(PACKAGE_NAME)
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setContentIntent(PendingIntent.getService(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                        .setDeleteIntent(PendingIntent.getService(context, NOTIFICATION_ID, dismiss, PendingIntent.FLAG_UPDATE_CURRENT))
                        .build()
                // The notification is only returned; nothing here shows it.
                NotificationResponse(NOTIFICATION_ID, Notification.Type.COALESCED, notification)
            }.onError { log.e("BuildCoalescedNotification", it.message ?: "", it); NotificationError(it, Notification.Type.COALESCED) }
                    .withIntrospection(ChicPerformanceModule(log, "build.coalesced.notification"))
                    .build()
}
