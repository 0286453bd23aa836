/*
 * Each push type is paired with the string resource of its channel name. Every pair becomes a
 * channel with default importance whose id is the type's push code, and all of them are registered
 * in one call together with the system channel. @TargetApi only silences lint, so this creator
 * must be chosen only on Android 8.0 or later.
 */
package com.selbenex.push.controllers

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import android.os.Build

import com.selbenex.R
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.model.Notification

/**
 * Creates one channel per push type that has its own channel, with the push code as id, and the
 * "system" channel for every other notification. Creating an existing channel only renames it.
 */
@TargetApi(Build.VERSION_CODES.O)
class ChannelApi26Creator(private val resources: Resources,
                          private val manager: NotificationManager) : ChannelCreator {

    override fun createChannels() {
        // Push types missing from this list get no channel of their own; notifications for them
        // would need the system id, which BuildCoalescedNotification uses. Names are read from
        // resources on every call, so they follow the current locale.
        val channels = listOf(
                Notification.Type.LOOK_SAVED to R.string.channel_look_saved,
                Notification.Type.LOOK_ROOT_SAVED to R.string.channel_look_root_saved,
                Notification.Type.LOOK_CHILD_SAVED to R.string.channel_look_child_saved,
                Notification.Type.POPULAR to R.string.channel_popular,
                Notification.Type.LOOK_UPLOADED to R.string.channel_look_uploaded,
                Notification.Type.ALBUM_FOLLOWED to R.string.channel_album_followed,
                Notification.Type.FASHIONISTA_FOLLOWED to R.string.channel_fashionista_followed,
                Notification.Type.FACEBOOK_FRIEND to R.string.channel_facebook_friend,
                Notification.Type.SIGNUP to R.string.channel_signup,
                Notification.Type.EDITORIAL_LOOK to R.string.channel_editorial_look,
                Notification.Type.EDITORIAL_ALBUM to R.string.channel_editorial_album,
                Notification.Type.EDITORIAL_FASHIONISTA to R.string.channel_editorial_fashionista,
                Notification.Type.EDITORIAL_SAVER to R.string.channel_editorial_saver,
                Notification.Type.EDITORIAL_HASHTAG to R.string.channel_editorial_hashtag,
                Notification.Type.SESSION_ANSWERED to R.string.channel_session_answered,
                Notification.Type.COMBINATION_SUGGESTED to R.string.channel_combination_suggested,
                Notification.Type.DAILY_COMBINATION to R.string.channel_daily_combination)
                .map { (type, name) -> NotificationChannel(type.pushCode(), resources.getString(name), NotificationManager.IMPORTANCE_DEFAULT) }
        // Ids must stay the same between runs, because Android 8.0 and later do not show a
        // notification posted to a channel id that was never created.
        manager.createNotificationChannels(channels + NotificationChannel("system", resources.getString(R.string.channel_system), NotificationManager.IMPORTANCE_DEFAULT))
    }
}
