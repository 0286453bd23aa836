/*
 * Fills in a push notification for a Look. The overridden configureRichNotification reads the look
 * id from the push arguments and the author from the payload, then loads both from the
 * Notifications repositories. Only when both loads succeed does it set the title, text, avatar, an
 * expanded big-picture view and a share action. Signed-in users who are not yet following the
 * author also get a follow action. getTitle and getContent are open so subclasses can change the
 * wording while keeping the layout and actions, and each successful build records the look's group
 * in session preferences.
 */
package com.selbenex.push.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import androidx.core.app.NotificationCompat

import arrow.core.Either
import arrow.core.extensions.either.applicative.applicative
import arrow.core.extensions.either.applicative.map

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.push.services.NotificationHandlerService
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Look
import com.selbenex.model.Notification
import com.selbenex.model.User
import com.selbenex.push.factories.NotificationDataConverter
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject
import javax.inject.Named

/**
 * Use case that renders a basic Look push notification
 */

open class BuildLookNotification @Inject constructor(log: Logger,
                                                     @Named("Application") context: Context,
                                                     images: Images,
                                                     @Named("Notifications") private val lookRepository: Repository<String, Look>,
                                                     @Named("Notifications") private val userRepository: Repository<String, User>,
                                                     internal val display: Display,
                                                     internal val sessionPreferences: SessionPreferences)
    : NotificationUseCase(log, context, images) {

    override val useCaseName: String = "BuildLookNotification"
    override val traceName: String = "build.look.notification"

    /**
     * Either.applicative tupled combines the two lookups into one Either of a pair; if either
     * lookup is a Left, map skips the block and the builder is left as received. The !! on
     * extra_id throws NullPointerException when the arguments lack that key.
     */
    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        val context = this.context
        Either.applicative<Any>()
                .tupled(lookRepository.get(params.arguments().getString("extra_id")!!),
                        userRepository.get(params.author()))
                .map { (look, user) ->
                            sessionPreferences.addNotificationType(if (look.isRoot) Notification.Group.ROOT.groupName else Notification.Group.CHILD.groupName)
                            // Passing the builder to the constructor ties the style to it;
                            // setStyle below attaches it again explicitly.
                            val bigPicStyle = NotificationCompat.BigPictureStyle(builder)
                            // The photo is requested and decoded at the notification width by the
                            // large-icon height dimension, the same size in both calls.
                            val lookBitmap = images.loadLook(look.getPhoto(getNotificationWidth(resources, display),
                                    resources.getDimensionPixelSize(R.dimen.notification_large_icon_height)),
                                    getNotificationWidth(resources, display),
                                    resources.getDimensionPixelSize(R.dimen.notification_large_icon_height))
                            val avatar = retrieveAvatar(images, user.avatar)
                            // The share intent goes to NotificationHandlerService; the https URI
                            // carries the author id, and the extras carry the payload hash, the
                            // push code and the PUSH share type ordinal for the handler.
                            val actionIntent = Intent(context, NotificationHandlerService::class.java)
                                    .setAction("com.selbenex.OPEN")
                                    .setPackage("com.selbenex")
                                    .setData(Uri.parse("https://app.example/${user.id}"))
                                    .putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
                                    .putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
                                    .putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)
                            // The summary and expanded title use the same getContent and getTitle
                            // results as the collapsed text below.
                            bigPicStyle.setSummaryText(getContent(resources, params.pushType(), params, look))
                                    .setBigContentTitle(getTitle(user))
                                    .bigPicture(lookBitmap)
                                    .bigLargeIcon(avatar)

                            // Share and follow both use request code 9021984 with
                            // FLAG_UPDATE_CURRENT, and their PendingIntents stay distinct because
                            // Intent matching compares the data URI, https versus follow. A later
                            // notification for the same author matches the earlier share intent,
                            // so the system replaces its extras with the newer hash and type.
                            builder.setContentTitle(getTitle(user))
                                    .setContentText(getContent(resources, params.pushType(), params, look))
                                    .setLargeIcon(avatar)
                                    .setStyle(bigPicStyle)
                                    .addAction(R.drawable.ic_share, resources.getString(R.string.share_username, if (user.name.isNullOrEmpty()) user.id else user.name),
                                            PendingIntent.getService(context, 9021984,
                                                    actionIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                            // Follow is offered only when isLogged is true and isFollowing is
                            // false, which adds a second action.
                            if (sessionPreferences.isLogged && !user.isFollowing) {

                                val followIntent = Intent(context, NotificationHandlerService::class.java)
                                        .setAction("com.selbenex.OPEN")
                                        .setPackage("com.selbenex")
                                        .putExtra("category", "action")
                                        .setData(Uri.parse("follow://${user.id}"))
                                        .putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
                                        .putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
                                        .putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)

                                builder.addAction(R.drawable.ic_add, resources.getString(R.string.follow),
                                        PendingIntent.getService(context, 9021984, followIntent,
                                                PendingIntent.FLAG_UPDATE_CURRENT)
                                )
                            }
                        }
    }

    /**
     * Falls back to the user id when the name is null or empty, the same rule used for the share
     * label.
     */
    protected open fun getTitle(user: User): String {
        return if (user.name.isNullOrEmpty()) user.id else user.name
    }

    /**
     * For LOOK_UPLOADED the caption picks the string: a null or empty caption uses
     * noti_new_look_caption, otherwise noti_new_look_caption_message, and the caption is passed as
     * a format argument either way. Every other type uses the payload's own content text.
     */
    protected open fun getContent(resources: Resources, subtype: Notification.Type, data: NotificationData, look: Look): String {
        return when (subtype) {
            Notification.Type.LOOK_UPLOADED -> resources.getString(
                    if (look.caption.isNullOrEmpty()) R.string.noti_new_look_caption else R.string.noti_new_look_caption_message, look.caption)
            else -> data.content()
        }
    }
}
