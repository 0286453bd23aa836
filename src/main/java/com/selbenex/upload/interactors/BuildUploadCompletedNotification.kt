/*
 * Builds the Android notification posted when a look upload finishes, as a use case that is
 * instantiated with NotificationCompleteParams. instantiate sets up two intents: a tap intent that
 * opens the look's URL in MainActivity, and an action that opens a share chooser whose text
 * carries a Branch short link from getShareUrl. When an image URI is given, it also adds a
 * big-picture style with a cropped avatar and a sized look image, both loaded through Images.
 * Image failures are logged and swallowed, so the plain notification is still returned.
 */
package com.selbenex.upload.interactors

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.transformations.CircularTransformation
import com.selbenex.common.ui.transformations.IdentityTransformation
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Notification
import com.selbenex.params.NotificationCompleteParams
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.responses.NotificationResponse
import com.selbenex.push.utils.PushResourcesUtils
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import io.branch.indexing.BranchUniversalObject

import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the styled notification shown when a look upload completes.
 */
class BuildUploadCompletedNotification @Inject constructor(internal val log: Logger,
                                                           internal val images: Images,
                                                           internal val userPreferences: UserPreferences,
                                                           internal val resources: Resources,
                                                           @Named("Application") internal val context: Context,
                                                           internal val display: Display) :
        ContextIntents, PushResourcesUtils, StandaloneUseCase<NotificationCompleteParams, NotificationError, NotificationResponse> {
    override fun instantiate(params: NotificationCompleteParams): UseCase<NotificationError, NotificationResponse> =
            UseCase.Execute {
                val builder = NotificationCompat.Builder(context)
                val notifyIntent = Intent(context, MainActivity::class.java)
                notifyIntent.action = Intent.ACTION_VIEW
                // The look URL, formatted from the look_url string with the look id, becomes the
                // intent's data, so MainActivity receives it as an ACTION_VIEW deep link.
                notifyIntent.data = Uri.parse(context.getString(R.string.look_url, params.lookId))
                // Setting the package limits the intent to components of that package name.
                notifyIntent.`package` = "com.selbenex"
                // Stores the enum ordinal, so reordering Analytics.ShareType changes the number
                // the receiver reads.
                notifyIntent.putExtra("extra_share_content_type", Analytics.ShareType.PUSH.ordinal)

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_title))
                // The !! on lookId, uri and caption means a null in any of them throws here,
                // ending the block before any builder setup.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "${context.getString(R.string.share_title)}:\n\n${getShareUrl(params.lookId!!,
                        params.uri!!, params.caption!!)}")


                // The content PendingIntent uses request code 1072013, the same number later
                // returned as the notification id. With FLAG_UPDATE_CURRENT, a later call with
                // that code replaces the stored intent's data and extras.
                builder.setContentTitle(resources.getString(R.string.push_completed_title))
                        .setContentText(resources.getString(R.string.push_completed_content))
                        .setColor(resources.getColor(R.color.chichisimo_green))
                        .setSmallIcon(R.drawable.ic_push_look_completed)
                        .setLargeIcon(null)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setLights(Color.MAGENTA, 1000, 2000)
                        .setContentIntent(PendingIntent.getActivity(context, 1072013, notifyIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT))


                // The action's PendingIntent wraps a chooser over shareIntent under request code
                // 0, which keeps it distinct from the content intent.
                builder.addAction(NotificationCompat.Action(
                        R.drawable.ic_view_look_white_small,
                        resources.getString(R.string.push_view_look),
                        PendingIntent.getActivity(context,
                                0, Intent.createChooser(shareIntent,
                                resources.getString(R.string.regular_share_list)),
                                PendingIntent.FLAG_UPDATE_CURRENT)))


                // The picture style is added only for a non-empty image URI; otherwise the
                // notification keeps the null large icon set above.
                if (params.uri!!.isNotEmpty()) {
                    try {
                        val bitmap = if (params.uri!!.isEmpty())
                            null
                        else
                            images.loadAvatar(params.uri,
                                    MultiTransformation(CenterCrop(), transformation))

                        // The look image is sized to the notification width and the
                        // push_large_height dimension.
                        val look = images.loadLook(params.uri,
                                getNotificationWidth(resources, display),
                                resources.getDimensionPixelSize(R.dimen.push_large_height))

                        // Constructing BigPictureStyle with the builder attaches the style to it.
                        val style = NotificationCompat.BigPictureStyle(builder)
                        builder.setLargeIcon(bitmap)
                        // In the expanded view the avatar shows as the large icon only when the
                        // stored user avatar is empty; otherwise null hides it there, while the
                        // collapsed view keeps the icon set just above.
                        style.bigLargeIcon(
                                if (userPreferences.avatar.isEmpty()) bitmap else null)
                                .bigPicture(look)
                                .setBigContentTitle(resources.getString(R.string.push_completed_title))
                                .setSummaryText(resources.getString(R.string.push_completed_content))
                    } catch (e: Exception) {
                        // Catching here keeps an image failure from failing the use case: the
                        // notification is still built from the settings made before the exception.
                        log.e("BuildUploadCompletedNotification", e.localizedMessage ?: "", e)
                    }
                }

                NotificationResponse(id = 1072013,
                        type = Notification.Type.UPLOAD_COMPLETED,
                        notification = builder.build())

            }.onError({
                // The error handler logs the throwable and wraps it as a NotificationError of type
                // UPLOAD_COMPLETED.
                log.e("BuildUploadCompletedNotification", it.localizedMessage ?: "", it)
                NotificationError(it, Notification.Type.UPLOAD_COMPLETED)
            }).withIntrospection(ChicPerformanceModule(log, "build.upload.completed.notification"))
                    .build()

    /**
     * Below API 21 IdentityTransformation is used, and from 21 on CircularTransformation; either
     * one runs after CenterCrop in the MultiTransformation.
     */
    val transformation: BitmapTransformation
        get() = if (Build.VERSION.SDK_INT < 21) {
            IdentityTransformation()
        } else {
            CircularTransformation()
        }

    protected fun getShareUrl(lookId: String, uri:String, caption:String): String {
        val branchUniversalObject: BranchUniversalObject = context.configureBranchLinkForLooks(lookId, caption, uri)

        val linkProperties = context.configureBranchLinkPropertiesForLooks(lookId)

        // The short-link result is nullable, and the check below handles both null and empty.
        var url = branchUniversalObject.getShortUrl(context, linkProperties)

        // Fall back to the plain look URL when Branch gives no short link
        if (url.isNullOrEmpty()) {
            url = Uri.parse(context.getString(R.string.look_url, lookId)).toString()
        }
        return url
    }

}
