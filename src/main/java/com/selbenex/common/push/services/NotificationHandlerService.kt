/*
 * Handles taps on and dismissals of the posted notification. onHandleIntent dispatches on the
 * action: the open action goes to onPushOpen, the dismiss action to onPushDismiss, and anything
 * else is ignored. Both handlers log analytics with the count of stored records, cancel the
 * notification with id 9021984, and then clear the repository, so the count is read before it is
 * emptied. On open, the handler also either follows a user or starts an activity for the intent's
 * data URI. onCreate injects the fields from the application graph and initializes analytics, so
 * both must happen before any intent is handled.
 */
package com.selbenex.common.push.services

import android.app.IntentService
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.model.Notification
import com.selbenex.params.FollowParams
import com.selbenex.push.factories.NotificationDataConverter
import com.selbenex.usecases.profile.FollowUser
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject
import javax.inject.Named

class NotificationHandlerService : IntentService("NotificationHandlerService") {


    override fun onCreate() {
        super.onCreate()
        (applicationContext as SelbenexApplication).graph.inject(this)
        analytics.initialize(applicationContext)
    }

    @Inject lateinit var notificationManager: NotificationManagerCompat

    @Inject lateinit var repository: Repository<Long, NotificationData>

    @Inject lateinit var followUser: FollowUser

    @Inject @field:Named("System")
    lateinit var bus: Postable

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var sessionPreferences: SessionPreferences

    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            "com.selbenex.OPEN" -> onPushOpen(applicationContext, intent!!)
            "com.selbenex.DISMISS" -> onPushDismiss()
        }
    }

    fun onPushOpen(context: Context, intent: Intent) {
        // A missing data URI is passed on as an empty string.
        val type = Notification.Type.getType(intent.getStringExtra(NotificationDataConverter.TYPE_PARAM),
                intent.dataString ?: "")
        // The record count is read here, before the clear two lines below.
        analytics.logNotificationOpened(type.pushCode(), repository.all.size)
        notificationManager.cancel(9021984)
        repository.clear()

        // When the intent carries a "category" extra and the session is logged in, no activity is
        // ever opened: the method returns whether or not a follow was sent. A logged-out session
        // falls through to the URI handling below.
        if (intent.hasExtra("category") && sessionPreferences.isLogged) {
            val data = intent.data
            // Only a URI with the "follow" scheme and no path segments triggers a follow, and its
            // authority is the id passed on. The !! throws if such a URI has no authority.
            if ("follow" == data?.scheme && data.pathSegments.size == 0) {
                followUser.async(bus, FollowParams(data.authority!!, false))
            }
            return
        }

        if (intent.data != null) {
            // An external URL gets an implicit intent with no component, so the system chooses the
            // target. Any other URI is sent explicitly to MainActivity.
            val i = if (NotificationDataConverter.isExternalUrl(intent.data!!)) {
                Intent()
            } else {
                Intent(context, MainActivity::class.java)
            }
            i.action = Intent.ACTION_VIEW
            // Starting an activity from a service context, which is not an activity, requires
            // FLAG_ACTIVITY_NEW_TASK.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.data = intent.data
            // All of the push intent's extras are copied, so the opened screen sees the same
            // parameters the notification carried.
            if (intent.extras != null) {
                i.putExtras(intent.extras!!)
            }

            context.startActivity(i)
        }
    }

    fun onPushDismiss() {
        analytics.logNotifcationDismissed(repository.all.size)
        notificationManager.cancel(9021984)
        repository.clear()
    }
}
