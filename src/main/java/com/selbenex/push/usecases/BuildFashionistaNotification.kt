package com.selbenex.push.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.push.services.NotificationHandlerService
import com.selbenex.common.utils.Images
import com.selbenex.model.Notification
import com.selbenex.model.User
import com.selbenex.push.factories.NotificationDataConverter
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject
import javax.inject.Named

open class BuildFashionistaNotification @Inject constructor(
        log: Logger,
        @param:Named("Application") context: Context,
        images: Images,
        @param:Named("Notifications") private val userRepository: Repository<String, User>, internal val sessionPreferences: SessionPreferences)
    : NotificationUseCase(log, context, images) {

    override val useCaseName = "BuildFashionistaNotification"

    override val traceName = "build.fashionista.notification"

    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        // The defaults are no avatar and the raw user id as the name, so the title still has text
        // if the lookup gives no user. The "user_id" argument must be present, because a null
        // value makes the !! throw.
        var avatar: Bitmap? = null
        var name = params.arguments().getString("user_id")!!
        // The title and icon below use whatever name and avatar the lambda has assigned.
        userRepository[params.arguments().getString("user_id")!!]
                .map({ user ->
                    try {
                        avatar = retrieveAvatar(images, user.avatar)
                        name = user.name
                        // The action is offered only to a logged-in session and only for a user
                        // who is not already followed.
                        if (sessionPreferences.isLogged && !user.isFollowing) {
                            val followIntent = Intent(context, NotificationHandlerService::class.java)
                            followIntent.action = "com.selbenex.OPEN"
                            followIntent.setPackage("com.selbenex")
                            followIntent.putExtra("category", "action")
                            followIntent.data = Uri.parse(String.format("follow://%s", user.id))
                            followIntent.putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
                            followIntent.putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
                            followIntent.putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)
                            // PendingIntents are matched by request code and intent filter fields,
                            // including data, but not by extras. Different users therefore get
                            // separate intents. For the same user, FLAG_UPDATE_CURRENT replaces
                            // the extras of the earlier intent.
                            builder.addAction(
                                    R.drawable.ic_icon_star,
                                    resources.getString(R.string.follow),
                                    PendingIntent.getService(context, 9021984, followIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                        }
                    } catch (e: Exception) {
                        // Fall back to the user id as name and no avatar
                        name = params.arguments().getString("user_id")!!
                        // Any exception in avatar loading or action setup resets the name to the
                        // user id and drops the avatar.
                        avatar = null
                    }
                })
        builder.setContentTitle(getTitle(resources, params, name))
                .setContentText(getContent(resources, params))
                .setLargeIcon(avatar)
    }

    /**
     * FASHIONISTA_FOLLOWED uses the bare name, FACEBOOK_FRIEND puts the name into the
     * friend_facebook_followed string, and every other type shows the app name.
     */
    protected open fun getTitle(resources: Resources, data: NotificationData, name: String): String {
        var notificationTitle: String
        when (data.pushType()) {
            Notification.Type.FASHIONISTA_FOLLOWED -> notificationTitle = name
            Notification.Type.FACEBOOK_FRIEND -> notificationTitle = resources.getString(R.string.friend_facebook_followed, name)
            else -> notificationTitle = resources.getString(R.string.app_name)
        }
        return notificationTitle
    }

    /**
     * The two social types use fixed strings, and every other type falls back to the push's own
     * content.
     */
    protected open fun getContent(resources: Resources, data: NotificationData): String {
        var notificationContent: String
        when (data.pushType()) {
            Notification.Type.FASHIONISTA_FOLLOWED -> notificationContent = resources.getString(R.string.fashionista_followed)
            Notification.Type.FACEBOOK_FRIEND -> notificationContent = resources.getString(R.string.friend_facebook)
            else -> notificationContent = data.content()
        }
        return notificationContent
    }
}
