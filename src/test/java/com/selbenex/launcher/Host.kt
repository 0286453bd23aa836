package com.selbenex.launcher

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The part of starting the app that Android does and Robolectric leaves out: before the first
 * activity, the content providers the manifest declares (Firebase's, Facebook's and WorkManager's
 * initializers) are created, in a fresh process with no WorkManager left from an earlier start.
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
}
