/*
 * Fills a NotificationCompat builder for an editorial push by overriding the NotificationUseCase
 * hook. It sets the title and attaches a BigTextStyle that uses the push content as both the
 * expanded text and the summary line.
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

open class BuildEditorialNotification @Inject constructor(
        log: Logger,
        @param:Named("Application") context: Context,
        images: Images)
    : NotificationUseCase(log, context, images) {

    override val useCaseName = "BuildEditorialNotification"

    override val traceName = "build.editorial.notification"

    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        builder.setContentTitle(title(params))
        // Passing the builder to the BigTextStyle constructor registers the style on that builder,
        // so the style applies even though the result is not assigned anywhere.
        val bigTextStyle = NotificationCompat.BigTextStyle(builder)
                .bigText(content(params))
        bigTextStyle.setBigContentTitle(title(params))
        bigTextStyle.setSummaryText(content(params))
    }

    private fun title(params: NotificationData): String {
        // A push with no title shows the app name instead.
        return params.title() ?: context.getString(R.string.app_name)
    }

    private fun content(params: NotificationData): String {
        return params.content()
    }
}
