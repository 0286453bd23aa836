/*
 * Base for push notification use cases. instantiate applies a shared fallback configuration and
 * then the subclass's rich configuration to one builder, and wraps the result in a
 * NotificationResponse with a fixed id. If either step throws, a fresh builder gets only the
 * fallback setup, so a notification is still produced. Failures that escape are logged and mapped
 * to NotificationError, and each run is traced under the subclass's traceName.
 */
package com.selbenex.push.usecases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.push.services.NotificationHandlerService
import com.selbenex.common.ui.transformations.CircularTransformation
import com.selbenex.common.ui.transformations.IdentityTransformation
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.notificationChannel
import com.selbenex.model.MutableAuthor
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.factories.NotificationDataConverter
import com.selbenex.push.responses.NotificationResponse
import com.selbenex.push.utils.PushResourcesUtils
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.concurrent.ExecutionException

abstract class NotificationUseCase(
        protected val log: Logger,
        protected val context: Context,
        protected val images: Images
) : PushResourcesUtils, StandaloneUseCase<NotificationData, NotificationError, NotificationResponse> {
    /**
     * Picked once per instance by API level; retrieveAvatar passes it to images.loadAvatar for
     * every avatar it loads.
     */
    private val avatarTransformation: BitmapTransformation = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        IdentityTransformation()
    } else {
        CircularTransformation()
    }

    companion object {
        // Used both as the notification id and as the PendingIntent request code
        private const val NOTIFICATION_ID = 9021984
        private const val PACKAGE_NAME = "com.selbenex"
        private const val NOTIFICATION_OPEN = "com.selbenex.OPEN"
        private const val NOTIFICATION_DISMISS = "com.selbenex.DISMISS"
        private const val EXTRA_SHARE_CONTENT_TYPE = "extra_share_content_type"

        private val DEFAULT_USER = generateDefaultUser()

        internal fun generateDefaultUser(): User {
            val author = MutableAuthor()
            author.withUsername("Selbenex")
            author.withAvatar("")
            return MutableUser(author.build()).build()
        }
    }

    override fun instantiate(params: NotificationData): UseCase<NotificationError, NotificationResponse> =
            UseCase.Execute<NotificationError, NotificationResponse> {
                // The builder is a var so the catch block can replace it, since a failed rich step
                // may have left the old builder partly changed.
                var builder = NotificationCompat.Builder(context)
                try {
                    buildFallbackNotification(builder, context.resources, params)
                    configureRichNotification(builder, context.resources, params)
                } catch (e: Exception) {
                    // The exception is logged with an empty tag and not rethrown. A failure in the
                    // rich step alone therefore never reaches onError; only a second fallback
                    // failure does.
                    log.e("", e.message ?: "", e)
                    builder = NotificationCompat.Builder(context)
                    buildFallbackNotification(builder, context.resources, params)
                }

                // Every subclass uses the same id, so posting with it replaces any earlier
                // notification from these use cases.
                NotificationResponse(NOTIFICATION_ID, params.pushType(), builder.build())
            }.onError { log.e(useCaseName, it.message ?: "", it); NotificationError(it, params.pushType()) }
                    .withIntrospection(ChicPerformanceModule(log, traceName))
                    .build()

    /**
     * Tapping the notification starts NotificationHandlerService with the OPEN action, the
     * deeplink and the payload's identifying extras. Dismissing it sends the DISMISS action.
     * Because it may run twice per call, it must work on a fresh builder.
     */
    fun buildFallbackNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        val intent = Intent(context, NotificationHandlerService::class.java)
        intent.action = NOTIFICATION_OPEN
        intent.data = params.deeplink()
        intent.`package` = PACKAGE_NAME
        intent.putExtra(NotificationDataConverter.NOTIFICATION_HASH_KEY, params.hash())
        intent.putExtra(NotificationDataConverter.TYPE_PARAM, params.pushType().pushCode())
        // Stores the enum ordinal, so reordering Analytics.ShareType changes the number the
        // receiving service reads.
        intent.putExtra(EXTRA_SHARE_CONTENT_TYPE, Analytics.ShareType.PUSH.ordinal)

        val dismiss_intent = Intent(NOTIFICATION_DISMISS)
        dismiss_intent.`package` = PACKAGE_NAME

        // Both PendingIntents use request code NOTIFICATION_ID but differ in action, so Android
        // keeps them apart. With FLAG_UPDATE_CURRENT, a later push overwrites the extras of an
        // earlier open intent.
        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getDefaultTitle(params))
                .setContentText(params.content())
                .setChannelId(params.notificationChannel())
                .setColor(resources.getColor(R.color.colorPrimary))
                .setContentIntent(PendingIntent.getService(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getService(context, NOTIFICATION_ID, dismiss_intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(1000))
                .setLights(Color.MAGENTA, 1000, 2000)
                .setGroup(PACKAGE_NAME)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        // Subclasses may apply their own style to the builder afterwards.
        NotificationCompat.BigTextStyle(builder).bigText(params.content())
    }

    private fun getDefaultTitle(params: NotificationData): String =
            if (params.title().isNullOrEmpty()) {
                context.getString(xyz.belvi.mobilevisionbarcodescanner.R.string.app_name)
            } else {
                params.title()
            }

    /**
     * Called after the fallback setup on the same builder. Any exception it throws makes
     * instantiate discard this builder.
     */
    @Throws(Exception::class)
    abstract fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData)

    /**
     * Returns null for a null or empty image and for any loading failure, including the declared
     * exceptions, so callers must handle a missing avatar.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    protected fun retrieveAvatar(images: Images, image: String?): Bitmap? = try {
        if (!image.isNullOrEmpty()) {
            images.loadAvatar(image, avatarTransformation)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Used as the log tag when onError records a failure.
     */
    abstract val useCaseName: String

    /**
     * Labels the ChicPerformanceModule introspection of each run.
     */
    abstract val traceName: String
}
