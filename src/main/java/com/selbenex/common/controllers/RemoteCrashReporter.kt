package com.selbenex.common.controllers

import android.content.Context
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

/**
 * Starts remote crash reporting. Runs first in the application's onCreate, before the object
 * graph exists, so FlavorModule's Fabric.getKit(Crashlytics) finds the kit started here.
 */
class RemoteCrashReporter {

    fun initialize(context: Context) {
        Fabric.with(context, Crashlytics())
    }
}
