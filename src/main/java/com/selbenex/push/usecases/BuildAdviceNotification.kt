/*
 * Handles a push about an answered advice. It switches the tips tab to its answered state, evicts
 * the cached session and the all-sessions stream, and posts a refresh event. It then fills the
 * notification with a large avatar and a title naming the adviser. The base NotificationUseCase
 * supplies the builder, the resources and the push data, and calls this hook.
 */
package com.selbenex.push.usecases

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.selbenex.R
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Images
import com.selbenex.events.RefreshEvent
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository
import javax.inject.Inject
import javax.inject.Named

/**
 * Use Case that builds the notification for an answered advice and refreshes the cached style sessions
 */
class BuildAdviceNotification @Inject constructor(log: Logger, @Named("Application") context: Context,
                                                  images: Images,
                                                  @Named("local") private val repository: Repository<String, StyleSession>,
                                                  private val streamRepository: Repository<String, StyleSessionStream>,
                                                  @Named("Style sessions")
                                                  private val bus: Postable,
                                                  private val sessionPreferences: SessionPreferences)
    : NotificationUseCase(log, context, images) {
    override fun configureRichNotification(builder: NotificationCompat.Builder, resources: Resources, params: NotificationData) {
        sessionPreferences.tipsTabBehavior = SessionPreferences.TipsTabBehavior.ANSWERED
        // The "extra_id" argument must be present: the non-null assertion throws if it is missing,
        // after the tips tab has already been switched.
        repository.delete(params.arguments().getString("extra_id")!!)
        // Dropping the cached stream as well makes the session lists reload, not just the single
        // answered session.
        streamRepository.delete("all_sessions")
        // Posted after both deletions, so listeners that reload on this event do not read stale
        // cache entries.
        bus.post(RefreshEvent())
        // Generate large picture
        val resource = butterknife.R.dimen.notification_large_icon_width
        // The icon is rendered at the platform's large-icon width in pixels, so the bitmap is a
        // square with that side length.
        val size = resources.getDimensionPixelSize(resource)
        val image = resources.getDrawable(R.drawable.img_maria_avatar).toBitmap(size, size,
                Bitmap.Config.ARGB_8888)
        // The author name is formatted into the adviser_notification template, and the same title
        // is shared by the collapsed and expanded views.
        val title = resources.getString(R.string.adviser_notification,
                resources.getString(R.string.adviser_notification_author_name))
        // The style attaches itself to the builder on construction
        NotificationCompat.BigTextStyle(builder).setBigContentTitle(title).bigText(params.content()).setSummaryText("")
        // These fields drive the collapsed view, while the BigTextStyle above shows the full
        // content once expanded.
        builder.setContentTitle(title)
                .setContentText(params.content())
                .setLargeIcon(image)
    }

    /**
     * These names identify this use case to the base class, which uses them in its logging and
     * tracing.
     */
    override val useCaseName: String
        get() = "BuildAdviceNotification"
    override val traceName: String
        get() = "build.advice.notification"
}
