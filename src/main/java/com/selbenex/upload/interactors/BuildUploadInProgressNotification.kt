package com.selbenex.upload.interactors

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import arrow.core.getOrElse

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.transformations.CircularTransformation
import com.selbenex.common.ui.transformations.IdentityTransformation
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.LookDraft
import com.selbenex.model.Notification
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.responses.NotificationResponse
import com.selbenex.push.utils.PushResourcesUtils
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import javax.inject.Inject
import javax.inject.Named

/**
 * This produces the ongoing notification shown while a look is being uploaded to the backend.
 *
 * @param log The wrapped Logger instance.
 * @param context The Application context
 * @param images The images manipulation utility
 * @param repository The look drafts repository.
 * @param userPreferences The user preferences that holds user specific info
 * @param resources The resources to build this notification,
 * @param display The Display components used to retrieve the relevant information about the device
 * screen.
 */
class BuildUploadInProgressNotification @Inject internal constructor(
    internal val log: Logger, @param:Named("Application") internal val context: Context,
    internal val images: Images, internal val repository: Repository<String, LookDraft>,
    internal val userPreferences: UserPreferences,
    internal val resources: Resources, internal val display: Display) : PushResourcesUtils, StandaloneUseCase<String, NotificationError, NotificationResponse> {

    /**
     * Gets the transformation for the large and avatar scaled icon.
     *
     * This returns a CircularTransformation if the Android version
     * is Lollipop or up, and IdentityTransformation if it is prior.
     *
     * @return the transformation for the icon
     */
    val transformation: BitmapTransformation
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The getter runs on every access, so each read builds a new transformation instance.
            IdentityTransformation()
        } else {
            CircularTransformation()
        }

    override fun instantiate(params: String): UseCase<NotificationError, NotificationResponse> {
        return UseCase.Execute<NotificationError, NotificationResponse> {
            val builder = NotificationCompat.Builder(context)
            // A missing draft or missing picture leaves file null, which skips both images below.
            val file = repository.get(params).map { draft -> draft.localPicture }.getOrElse { null }
            builder.setContentTitle(resources.getString(R.string.upload_progress_title))
                    .setContentText(resources.getString(R.string.upload_progress_description))
                    .setColor(resources.getColor(R.color.brand_primary))
                    .setSmallIcon(2131231206)
                    .setLargeIcon(null)
            // Indeterminate progress while the upload runs
            builder.setProgress(100, Math.max(0, -1), true)
                    .setLights(Color.MAGENTA, 1000, 2000)
                    .setOngoing(true)
            // Both images hang on the draft's local picture; without it the notification stays
            // text-only.
            if (!file.isNullOrEmpty()) {
                try {
                    val avatar = if (file.isEmpty()) {
                        null
                    } else {
                        // MultiTransformation applies in order, so the picture is center-cropped
                        // before the icon transformation.
                        images.loadAvatar(file, MultiTransformation(CenterCrop(), transformation))
                    }
                    // The big picture is sized to the notification width from the display and the
                    // share notification height dimension.
                    val bitmap = images.loadLook(file, getNotificationWidth(resources, display), resources.getDimensionPixelSize(R.dimen.share_notification_height))
                    val style = NotificationCompat.BigPictureStyle(builder)
                    builder.setLargeIcon(avatar)
                    // The avatar is shown again in the expanded view only when the user has no
                    // avatar of their own.
                    style.bigLargeIcon(if (userPreferences.avatar.isEmpty()) avatar else null)
                            .bigPicture(bitmap)
                            .setBigContentTitle(resources.getString(R.string.upload_progress_title))
                            .setSummaryText(resources.getString(R.string.upload_progress_description))

                } catch (e: Exception) {
                    // A failure loading either image is logged and swallowed, so the notification
                    // is still returned with whatever was set.
                    log.e("BuildUploadInProgressNotification", e.message ?: "", e)
                }

            }
            // The id is a fixed constant, so every call returns the same id for this notification.
            NotificationResponse(1072013, Notification.Type.UPLOAD_IN_PROGRESS, builder.build())
        }.onError {
            // Any other failure while building becomes an UPLOAD_ERRORED error rather than being
            // thrown.
            log.e("BuildUploadInProgressNotification", it.message ?: "", it)
            NotificationError(it, Notification.Type.UPLOAD_ERRORED)
        }.withIntrospection(ChicPerformanceModule(log, "build.upload.progress.notification"))
                .build()
    }

    companion object
}
