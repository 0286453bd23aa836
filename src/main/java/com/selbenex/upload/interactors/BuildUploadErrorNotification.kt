/*
 * Builds the Android notification shown when a draft upload fails, as a use case that returns a
 * NotificationResponse or, if anything throws, a NotificationError. instantiate takes its intents
 * from UploadService: tapping the notification or pressing Retry restarts the upload, and
 * dismissing it deletes the draft. When the params carry a non-empty photo string, Images loads an
 * avatar and a wide preview, which are shown in a big-picture style. Failures while loading those
 * images are only logged, and the plain notification is still built. The transformation property
 * picks the avatar shape by platform version.
 */
package com.selbenex.upload.interactors

import android.annotation.TargetApi
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.services.UploadService
import com.selbenex.common.ui.transformations.CircularTransformation
import com.selbenex.common.ui.transformations.IdentityTransformation
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Notification
import com.selbenex.params.upload.ShowUploadErrorParams
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.responses.NotificationResponse
import com.selbenex.push.utils.PushResourcesUtils
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import javax.inject.Inject
import javax.inject.Named

/**
 * Generate the Notifications for Upload Errors.
 */
class BuildUploadErrorNotification @Inject constructor(
        internal val log: Logger,
        internal val images: Images,
        internal val userPreferences: UserPreferences,
        internal val resources: Resources,
        @Named("Application") internal val context: Context,
        internal val display: Display,
        internal val logger: Logger
) : PushResourcesUtils, StandaloneUseCase<ShowUploadErrorParams, NotificationError, NotificationResponse> {

    /**
     * Errors thrown in the Execute block reach onError, which logs them and wraps them with the
     * UPLOAD_ERRORED type; the chain runs with a ChicPerformanceModule named
     * build.upload.error.notification.
     */
    override fun instantiate(params: ShowUploadErrorParams) =
            UseCase.Execute {

                val notificationBuilder = NotificationCompat.Builder(context)

                val imageUri = params.photo
                // uploadPhoto decides what a retry does: a photo upload parses params.photo as a
                // Uri, and otherwise the look draft is uploaded again.
                val retryIntent = if (params.uploadPhoto) UploadService.uploadPhoto(context, params.draft, Uri.parse(params.photo))
                else UploadService.uploadLook(context, params.draft)
                val deleteIntent = UploadService.deleteLook(context, params.draft, params.photo)
                // The content and delete PendingIntents use the same request code, 1072013, with
                // FLAG_UPDATE_CURRENT, and the response reuses that number as its id.
                val contentIntent = PendingIntent.getService(context, 1072013, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                notificationBuilder
                        .setContentTitle(resources.getString(R.string.notifications_upload_error_title))
                        .setContentText(resources.getString(R.string.notifications_upload_error_message))
                        .setColor(resources.getColor(R.color.accent))
                        .setSmallIcon(R.drawable.ic_report_error_white)
                        .setLargeIcon(null)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setLights(-0xff01, 1000, 2000)
                        .setDeleteIntent(PendingIntent.getService(context, 1072013, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                        .addAction(NotificationCompat.Action(
                                R.drawable.ic_refresh_white, resources.getString(R.string.notifications_upload_error_retry), contentIntent))

                if (imageUri.isNotEmpty()) {
                    try {
                        // The avatar is center-cropped first and then passed through the
                        // version-dependent transformation.
                        val image = if (imageUri.isEmpty()) null else images.loadAvatar(imageUri, MultiTransformation(CenterCrop(), transformation))
                        val look = images.loadLook(imageUri,
                                getNotificationWidth(resources, display),
                                resources.getDimensionPixelSize(R.dimen.thumbnail_height))
                        val bigStyle = NotificationCompat.BigPictureStyle(notificationBuilder)
                        notificationBuilder.setLargeIcon(image)
                        // The expanded view shows the avatar as its large icon only when the
                        // stored user avatar string is empty; otherwise the large icon is cleared.
                        bigStyle.bigLargeIcon(if (userPreferences.avatar.isEmpty()) image else null)
                                .bigPicture(look)
                                .setBigContentTitle(resources.getString(R.string.notifications_upload_error_title))
                                .setSummaryText(resources.getString(R.string.notifications_upload_error_message))

                    } catch (e: Exception) {
                        // Images load before the big-picture style is attached, so a failure here
                        // leaves the text-only notification configured above.
                        logger.e("BuildUploadErrorNotification", "", e)
                    }
                }

                NotificationResponse(1072013, Notification.Type.UPLOAD_ERRORED, notificationBuilder.build())
            }.onError {
                log.e("BuildUploadErrorNotification", it.message ?: "", it)
                NotificationError(it, Notification.Type.UPLOAD_ERRORED)
            }
                    .withIntrospection(ChicPerformanceModule(log, "build.upload.error.notification"))
                    .build()

    /**
     * Below API 21 (Lollipop) the avatar bitmap is left as it is; from 21 on it is made circular.
     */
    val transformation: BitmapTransformation
        @TargetApi(21)
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            IdentityTransformation()
        else
            CircularTransformation()

}
