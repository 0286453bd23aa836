/*
 * Fills in the rich content of an album push notification. It loads the album and a user from the
 * "Notifications" repositories, then sets the title, text, large icon, big-picture image and
 * action buttons on the builder it is given. configureRichNotification overrides a hook of
 * NotificationUseCase and uses the context, images and helpers such as retrieveAvatar and
 * getNotificationWidth inherited from it. getTitle and getContent are open so subclasses can
 * change the wording.
 */
package com.selbenex.push.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import androidx.core.app.NotificationCompat

import arrow.core.Either
import arrow.core.Tuple2
import arrow.core.extensions.fx

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.push.services.NotificationHandlerService
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Album
import com.selbenex.model.Notification
import com.selbenex.model.User
import com.selbenex.push.factories.NotificationDataConverter
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError

import javax.inject.Inject
import javax.inject.Named

open class BuildAlbumNotification @Inject internal constructor(log: Logger, @Named("Application") context: Context,
															   images: Images,
															   @Named("Notifications") internal val albumRepository: Repository<String, Album>,
															   @Named("Notifications") internal val userRepository: Repository<String, User>,
															   internal val display: Display,
															   internal val sessionPreferences: SessionPreferences) : NotificationUseCase(log, context, images) {

    override val useCaseName: String
        get() = "BuildAlbumNotification"

    override val traceName: String
        get() = "build.album.notification"

    /**
     * Changes the builder in place and returns nothing. If either repository lookup yields a
     * RepositoryError, the fx block stops there, map is skipped and the builder is left unchanged.
     */
    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        val context = this.context
        // The author of the push falls back to the album owner when it is missing
        Either.fx<RepositoryError, Tuple2<Album, User>> {
            // The push arguments must carry album_hash, because a missing key throws a
            // NullPointerException from !! instead of producing a RepositoryError. The ! operator
            // unwraps each Either and ends the block at the first Left.
            val album = !albumRepository.get(params.arguments().getString("album_hash")!!)
            val owner = if (params.author().isNullOrEmpty()) album.getOwner() else params.author()
            // For a push with an empty author, owner is album.getOwner(), so the user loaded and
            // shown is the album's owner.
            val user = !userRepository.get(owner)
            Tuple2(album, user)
        }.map { (album, user) ->
            val avatar = retrieveAvatar(images, user.avatar)
            // The cover and the image are requested at the notification width and the big-content
            // height, so the bitmap is sized for the expanded area.
            val cover = album.getCover(getNotificationWidth(resources, display),
                    resources.getDimensionPixelSize(R.dimen.notification_big_content_height))
            val image = images.loadLook(cover, getNotificationWidth(resources, display),
                    resources.getDimensionPixelSize(R.dimen.notification_big_content_height))
            // This profile intent goes to NotificationHandlerService. It carries the user's
            // profile URI together with the notification hash, push type code and PUSH share type.
            val openProfileIntent = Intent(context, NotificationHandlerService::class.java)
            openProfileIntent.action = "com.selbenex.OPEN"
            openProfileIntent.`package` = "com.selbenex"
            openProfileIntent.data = Uri.parse(String.format("https://fashion.example/%s", user.id))
            openProfileIntent.putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
            openProfileIntent.putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
            openProfileIntent.putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)

            // Constructing BigPictureStyle with the builder attaches the style to that same
            // builder. The expanded view shows the cover and the avatar, while the collapsed view
            // uses the fields set below.
            val bigPictureStyle = NotificationCompat.BigPictureStyle(builder)
            bigPictureStyle.setSummaryText(getContent(resources, params.pushType(), params, album.getName()))
                    .setBigContentTitle(getTitle(user))
                    .bigPicture(image)
                    .bigLargeIcon(avatar)
            // The title and the content text match the expanded style, so both views read the
            // same.
            builder.setContentTitle(getTitle(user))
                    .setContentText(getContent(resources, params.pushType(), params, album.getName()))
                    .setLargeIcon(avatar)
                    .addAction(R.drawable.ic_notification_avatar,
                            resources.getString(R.string.notification_open_profile, user.getName()),
                            PendingIntent.getService(context,
                                    9021984,
                                    openProfileIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT))
            // The second, follow action is added only for a logged-in session whose loaded user is
            // not already followed.
            if (sessionPreferences.isLogged() && !user.isFollowing()) {
                val action = Intent(context, NotificationHandlerService::class.java)
                action.action = "com.selbenex.OPEN"
                action.`package` = "com.selbenex"
                action.putExtra("category", "action")
                action.data = Uri.parse(String.format("follow://%s", user.id))
                action.putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
                action.putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
                action.putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)
                // This shares request code 9021984 and FLAG_UPDATE_CURRENT with the profile
                // action. Its data URI differs from the profile intent's, so the two
                // PendingIntents stay separate instead of one replacing the other.
                builder.addAction(R.drawable.ic_notification_follow,
                        resources.getString(R.string.follow),
                        PendingIntent.getService(context,
                                9021984,
                                action,
                                PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
    }

    protected open fun getTitle(user: User): String {
        // A user with a null or empty name is titled by id, so name "" with id "u42" gives "u42".
        return if (user.getName().isNullOrEmpty()) user.id else user.getName()
    }

    protected open fun getContent(resources: Resources, subtype: Notification.Type,
                             data: NotificationData, name: String): String {
        // All three saved types share the look-saved string with the album name inserted. Any type
        // not listed falls back to the raw content text from the push data.
        return when (subtype) {
            Notification.Type.LOOK_SAVED, Notification.Type.LOOK_ROOT_SAVED, Notification.Type.LOOK_CHILD_SAVED -> resources.getString(R.string.notification_look_saved, name)
            Notification.Type.ALBUM_FOLLOWED -> resources.getString(R.string.notification_album_followed, name)
            else -> data.content()
        }
    }

}
