/*
 * Fills the tips push notification: it reuses the shared fallback setup, then shows the payload
 * title and content both collapsed and as expanded big text.
 */
package com.selbenex.push.usecases

import android.content.Context
import android.content.res.Resources

import androidx.core.app.NotificationCompat

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Images

import javax.inject.Inject
import javax.inject.Named

class BuildTipsNotification @Inject constructor(
        log: Logger,
        @param:Named("Application") context: Context,
        images: Images
) : NotificationUseCase(log, context, images) {
    /**
     * Runs after buildFallbackNotification on the same builder, so the raw title set here
     * overrides the app-name default chosen there.
     */
    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        NotificationCompat.BigTextStyle(builder).bigText(params.content()).setBigContentTitle(params.title())
        builder.setContentTitle(params.title())
                .setContentText(params.content())
    }

    override val useCaseName: String = "BuildTipsNotification"
    override val traceName: String = "build.tips.notification"
}
