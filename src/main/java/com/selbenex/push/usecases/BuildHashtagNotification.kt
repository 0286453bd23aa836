/*
 * Fills a hashtag notification with a picture. It fetches looks for the "extra_id" hashtag from
 * HashtagsApi, loads the first look's photo at notification width and push_height, and attaches it
 * as a BigPictureStyle. Any failure is logged, and the plain title and content text are set in
 * every case.
 */
package com.selbenex.push.usecases

import android.content.Context
import android.content.res.Resources

import androidx.core.app.NotificationCompat

import com.selbenex.R
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.data.networking.HashtagsApi

import javax.inject.Inject
import javax.inject.Named

open class BuildHashtagNotification @Inject constructor(
        log: Logger,
        @param:Named("Application") context: Context,
        images: Images,
        private val api: HashtagsApi,
        private val sessionPreferences: SessionPreferences,
        private val display: Display)
    : NotificationUseCase(log, context, images) {

    override val useCaseName = "BuildHashtagNotification"

    override val traceName = "build.hashtag.notification"

    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        try {
            val response = api.getLooksOf(params.arguments().getString("extra_id")!!, "notifications", true, 1)
            // An empty looks list throws here, and the catch then skips the picture style.
            val look = response.body().looks[0]
            // The same width and height select the photo variant and size the loaded bitmap.
            val bitmap = images.loadLook(look.getPhoto(getNotificationWidth(resources, display), resources.getDimensionPixelSize(R.dimen.push_height)), getNotificationWidth(resources, display), resources.getDimensionPixelSize(R.dimen.push_height))
            NotificationCompat.BigPictureStyle(builder)
                    .setSummaryText(params.content())
                    .setBigContentTitle(resources.getString(R.string.app_name))
                    .bigPicture(bitmap)
        } catch (e: Exception) {
            // An exception with no message is logged with an empty string.
            log.e(useCaseName, e.message ?: "", e)
        }
        // This runs whether or not the picture step succeeded, so the notification always has the
        // app name as its title and the push content as its text.
        builder.setContentTitle(resources.getString(R.string.app_name))
                .setContentText(params.content())
    }
}
