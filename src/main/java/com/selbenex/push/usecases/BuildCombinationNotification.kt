/*
 * NotificationUseCase subclass that names its log and trace entries and fills in the text of the
 * builder passed to it; the rest of the notification comes from that builder as given.
 */
package com.selbenex.push.usecases

import android.content.Context
import android.content.res.Resources

import androidx.core.app.NotificationCompat

import com.selbenex.R
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Images

import javax.inject.Inject
import javax.inject.Named

/**
 * Use case that renders the notification of a suggested or daily combination: the push text
 * under its title, or under the app name when the push has none.
 */
open class BuildCombinationNotification @Inject constructor(
        log: Logger,
        @Named("Application") context: Context,
        images: Images)
    : NotificationUseCase(log, context, images) {

    override val useCaseName = "BuildCombinationNotification"

    override val traceName = "build.combination.notification"

    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        // Null and empty titles are treated alike, e.g. an empty title shows the app name.
        val title = if (params.title().isNullOrEmpty()) resources.getString(R.string.app_name) else params.title()
        // The constructor attaches the style to builder, so its result need not be kept. The
        // expanded view shows the full content, and the collapsed view shows the content text.
        NotificationCompat.BigTextStyle(builder).setBigContentTitle(title).bigText(params.content())
        builder.setContentTitle(title)
                .setContentText(params.content())
    }
}
