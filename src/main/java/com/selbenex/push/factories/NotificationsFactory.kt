/*
 * Turns incoming push payloads into notification responses and posts them on an in-app bus, or
 * runs system commands delivered by push. A single payload goes through buildSingleNotification,
 * which logs receipt to analytics and picks a builder by analytics type. Several payloads go to
 * buildCoalescedNotification, which on Nougat and later posts each item followed by a group
 * summary, and otherwise posts one merged response. Failed single builds are dropped silently,
 * while a failed pre-Nougat merge is posted on the bus like a success. Results of commands from
 * execute go to the separate system bus, not to bus.
 */
package com.selbenex.push.factories

import android.os.Bundle

import arrow.core.Either

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.internal.NotificationPostable
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.Build
import com.selbenex.model.Notification
import com.selbenex.push.errors.NotificationError
import com.selbenex.push.responses.NotificationResponse
import com.selbenex.push.usecases.BuildAdviceNotification
import com.selbenex.push.usecases.BuildAlbumNotification
import com.selbenex.push.usecases.BuildCoalescedNotification
import com.selbenex.push.usecases.BuildCombinationNotification
import com.selbenex.push.usecases.BuildEditorialNotification
import com.selbenex.push.usecases.BuildFashionistaNotification
import com.selbenex.push.usecases.BuildHashtagNotification
import com.selbenex.push.usecases.BuildLookNotification
import com.selbenex.push.usecases.BuildPopularNotification
import com.selbenex.usecases.accounting.Logout
import com.selbenex.usecases.system.ClearCache
import com.belnero.common.interfaces.Postable

import javax.inject.Inject
import javax.inject.Named

/**
 * All collaborators come through the injected constructor; bus receives notification responses,
 * while systemBus, qualified by the System name, receives command results.
 */
open class NotificationsFactory @Inject constructor(private val fashionistaNotification: BuildFashionistaNotification,
                                                    private val lookNotification: BuildLookNotification,
                                                    private val albumNotification: BuildAlbumNotification,
                                                    private val editorialNotification: BuildEditorialNotification,
                                                    private val popularNotification: BuildPopularNotification,
                                                    private val hashtagNotification: BuildHashtagNotification,
                                                    private val adviceNotification: BuildAdviceNotification,
                                                    private val combinationNotification: BuildCombinationNotification,
                                                    private val coalescedNotification: BuildCoalescedNotification,
                                                    private val clearCache: ClearCache,
                                                    private val logout: Logout,
                                                    private val analytics: Analytics,
                                                    private val build: Build,
                                                    internal val bus: NotificationPostable,
                                                    @param:Named("System") private val systemBus: Postable) {
    // Payloads without a deeplink are logged under the UNKNOWN push code and built as editorial.
    // With a deeplink, the payload's own push code is logged first and its analytics type selects
    // the builder, with any unlisted type falling back to editorial.
    fun buildSingleNotification(data: NotificationData): Either<NotificationError, NotificationResponse> {
        return if (data.hasDeeplink()) {
            analytics.logPushReceived(data.pushType().pushCode())
            when (data.analyticsType()) {
                Analytics.PushType.FASHIONISTA -> fashionistaNotification.execute(data)
                // LOOK covers two push types, so analytics type LOOK with push type POPULAR goes
                // to the popular builder and any other look goes to the look builder.
                Analytics.PushType.LOOK -> if (Notification.Type.POPULAR == data.pushType()) popularNotification.execute(data) else lookNotification.execute(data)
                Analytics.PushType.ALBUM -> albumNotification.execute(data)
                Analytics.PushType.HASHTAG -> hashtagNotification.execute(data)
                Analytics.PushType.ADVICE -> adviceNotification.execute(data)
                Analytics.PushType.COMBINATION -> combinationNotification.execute(data)
                else -> editorialNotification.execute(data)
            }
        } else {
            analytics.logPushReceived(Notification.Type.UNKNOWN.pushCode())
            editorialNotification.execute(data)
        }
    }

    // Dispatches on list size. Exactly one item is built alone and posted only when the builder
    // returns Right, with a Left ignored. Two or more go to coalescing, and an empty list matches
    // neither branch and does nothing.
    fun build(notifs: List<NotificationData>) {
        when {
            1 == notifs.size -> when (val notif = buildSingleNotification(notifs[0])) {
                is Either.Right -> bus.post(notif.b)
                is Either.Left -> {}
            }
            0 < notifs.size -> buildCoalescedNotification(notifs)
        }
    }

    // Runs a system command sent through push; anything other than clearing the cache logs the user out
    fun execute(content: Bundle) {
        // A missing key makes getString return null, which also takes the logout branch. Both
        // branches post whichever side the use case returns, so errors reach systemBus as well as
        // successes.
        when (content.getString("chic_command")) {
            "clear_cache" -> when (val response = clearCache.execute("")) {
                is Either.Right -> systemBus.post(response.b)
                is Either.Left -> systemBus.post(response.a)
            }
            else -> when (val response = logout.execute("")) {
                is Either.Right -> systemBus.post(response.b)
                is Either.Left -> systemBus.post(response.a)
            }
        }
    }

    // On versions before Nougat, both the Right and Left results of the coalesced builder are
    // posted, so bus can receive an error object instead of a notification.
    fun buildCoalescedNotification(notifs: List<NotificationData>) {
        if (build.nougat()) groupAsAndroidN(notifs)
        else bus.post(when (val coalesced = coalescedNotification.execute(notifs)) {
            is Either.Right -> coalesced.b
            is Either.Left -> coalesced.a
        })
    }

    // Posts every notification on its own, using its position as id, followed by the group summary
    fun groupAsAndroidN(notifs: List<NotificationData>) {
        // The summary is built first, and if it returns Left, map skips the whole block, so not
        // even the individual notifications are posted. Items whose own build fails are skipped
        // but still use up their index; for three items where the second fails, ids 0 and 2 are
        // posted.
        coalescedNotification.execute(notifs).map { coalescedResponse: NotificationResponse ->
            notifs.map { data -> buildSingleNotification(data) }.forEachIndexed { loc, repData ->
                repData.map {
                    // Overwrites the id set by the builder on the response object itself before
                    // posting, so each item in this batch gets a distinct id.
                    it.id = loc
                    bus.post(it)
                }
            }
            // The summary is posted only after all the children.
            bus.post(coalescedResponse)
        }
    }

    companion object
}
