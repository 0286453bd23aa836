package com.selbenex.launcher

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The part of starting the app that Android does and Robolectric leaves out: before the first
 * activity, the content providers the manifest declares (Firebase's, Facebook's and WorkManager's
 * initializers) are created, in a fresh process with no WorkManager left from an earlier start.
 * It also leaves a session as a log-in would, for starts as a logged user.
 */
object Host {

    fun installProviders(context: Context) {
        forgetWorkManager()
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    private fun forgetWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * A session as the app keeps it after logging in: the stand-in knows the user and token, and
     * the app's preferences file holds them.
     */
    fun openSession(context: Context, username: String) {
        val token = "token-$username"
        if (Backend.store.user(username) == null) {
            Backend.store.add("users", JsonObject().apply {
                addProperty("username", username)
                addProperty("email", "$username@example.com")
                addProperty("token", token)
            })
        }
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("api_token", token)
            .putString("username", username)
            .commit()
    }

    /**
     * Runs the main looper until, twice in a row, it had nothing to run and no other thread was in
     * the app's code (a use case, a job, the stand-in's answer), 10 s at most: the app's
     * background calls have answered.
     */
    fun awaitBackground() {
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 2 && System.currentTimeMillis() < end) {
            val ran = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            val busy = ran || Thread.getAllStackTraces().any { (thread, stack) ->
                thread != Thread.currentThread() && stack.any { it.className.startsWith("com.selbenex.") || it.className.startsWith("com.belnero.") }
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
