/*
 * Fills in a push notification for a popular Look. configureRichNotification loads the look named
 * by the extra_id argument, uses its photo as both a square large icon and a full-width big
 * picture, and titles the notification with the app_name string. The collapsed title, text and
 * large icon are set after the lookup whatever its outcome, so a failed lookup still yields a
 * notification, with a null large icon.
 */
package com.selbenex.push.usecases

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.selbenex.R
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Look
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject
import javax.inject.Named

/**
 * Use case that renders a basic Popular push notification
 */

open class BuildPopularNotification @Inject constructor(log: Logger,
                                                        @Named("Application") context: Context,
                                                        images: Images,
                                                        @Named("Notifications") private val lookRepository: Repository<String, Look>,
                                                        internal val display: Display)
    : NotificationUseCase(log, context, images) {

    override val useCaseName: String = "BuildPopularNotification"
    override val traceName: String = "build.popular.notification"

    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        // Stays null unless the lookup succeeds, since only the map block assigns it.
        var largeIcon: Bitmap? = null
        // The !! on extra_id throws when the argument is missing. The large icon is the look photo
        // requested as a square whose sides equal the large-icon height dimension.
        lookRepository.get(params.arguments().getString("extra_id")!!).map { look ->
            largeIcon = retrieveAvatar(images, look.getPhoto(resources.getDimensionPixelSize(butterknife.R.dimen.notification_large_icon_height),
                    resources.getDimensionPixelSize(butterknife.R.dimen.notification_large_icon_height)))
            // Decoded at the notification width by the large-icon height, matching the size
            // requested from the look.
            val lookBitmap = images.loadLook(look.getPhoto(getNotificationWidth(resources, display),
                    resources.getDimensionPixelSize(R.dimen.notification_large_icon_height)),
                    getNotificationWidth(resources, display),
                    resources.getDimensionPixelSize(R.dimen.notification_large_icon_height))
            // Only this constructor links the style to the builder, since setStyle is never called
            // here.
            val bigPicStyle = NotificationCompat.BigPictureStyle(builder)

            bigPicStyle.setSummaryText(params.content())
                    .setBigContentTitle(resources.getString(xyz.belvi.mobilevisionbarcodescanner.R.string.app_name))
                    .bigPicture(lookBitmap)
                    .bigLargeIcon(largeIcon)
        }

        // Uses the same app_name title and payload content as the expanded view.
        builder.setContentTitle(resources.getString(xyz.belvi.mobilevisionbarcodescanner.R.string.app_name))
                .setContentText(params.content())
                .setLargeIcon(largeIcon)
    }
}
