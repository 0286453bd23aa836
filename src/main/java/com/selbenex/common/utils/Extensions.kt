/*
 * Standalone extension helpers with no shared state. They wrap view and binding calls, turn a
 * notification's push type into a channel string, filter renderables by their selection flag, pass
 * injection through the application object, and resolve a cache directory path with fallbacks.
 */
package com.selbenex.common.utils

import android.content.Context
import android.view.View

import arrow.core.Option

import butterknife.Unbinder

import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.push.models.NotificationData
import com.selbenex.model.Notification.Type.*
import com.belnero.brender.components.Renderable

import java.io.File

@Suppress("NOTHING_TO_INLINE")
inline fun Unbinder.safeUnbind() {
    // Any exception thrown by unbind is swallowed, so callers can call this without checking
    // whether the binding is still active.
    try {
        unbind()
    } catch (e: Exception) {
        // NO ACTION
    }
}

fun View.clearOnClickListener() {
    this.setOnClickListener(null)
}

/**
 * Ids whose lookup returns null are dropped. The result can be shorter than ids and keeps the
 * order of the ids that were found.
 */
fun <T : View?> View.findViewsById(vararg ids: Int): List<T> = ids.map { findViewById<T>(it) }.filterNotNull()

/**
 * Each listed push type uses its own push code as the channel name. Any other type, or a null push
 * type, maps to "system".
 */
fun NotificationData.notificationChannel(): String = pushType()?.let {
    when (it) {
        LOOK_SAVED, POPULAR, LOOK_CHILD_SAVED, LOOK_ROOT_SAVED,
        EDITORIAL_LOOK, LOOK_UPLOADED, ALBUM_FOLLOWED, EDITORIAL_ALBUM,
        FASHIONISTA_FOLLOWED, EDITORIAL_FASHIONISTA, EDITORIAL_SAVER, SIGNUP,
        FACEBOOK_FRIEND, EDITORIAL_HASHTAG, SESSION_ANSWERED, DAILY_COMBINATION,
        COMBINATION_SUGGESTED -> pushType()!!.pushCode()
        else -> "system"
    }
} ?: "system"

fun List<Renderable>.selected(): List<Renderable> = filter { it is Selectable && it.selected }

/**
 * Returns the first selected renderable in list order, or an empty Option when none is selected.
 * Any further selected items are ignored.
 */
fun List<Renderable>.singleSelected(): Option<Renderable> {
    val single = selected()
    return if (single.isNotEmpty()) Option(single.first()) else Option.empty<Renderable>()
}

fun <T> Context.inject(instance: T) {
    // The application context must be a SelbenexApplication, or the cast throws.
    val selbenexApplication = applicationContext as SelbenexApplication
    selbenexApplication.inject(instance)
}


fun Context.retrieveCacheDir(): String {
    // Only a NullPointerException falls back to the internal cacheDir.
    var cacheDirectory: File?
    try {
        cacheDirectory = externalCacheDir
    } catch (ex: NullPointerException) {
        cacheDirectory = cacheDir
    }
    // A null external cache directory is not replaced by cacheDir here. It goes straight to the
    // fixed path.
    return cacheDirectory?.let { it.absolutePath } ?: "/storage/emulated/0/Android/data/com.selbenex/cache"
}
