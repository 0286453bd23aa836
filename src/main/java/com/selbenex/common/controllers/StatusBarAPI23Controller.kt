package com.selbenex.common.controllers

import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import android.view.View

/**
 * From Marshmallow a white status bar gets dark icons, so white mode switches the light status
 * bar flag of the decor view.
 */
@TargetApi(Build.VERSION_CODES.M)
class StatusBarAPI23Controller(resources: Resources) : StatusBarAPI21Controller(resources) {

    override fun setWhiteStatusBarMode(whiteMode: Boolean) {
        val decor = window?.decorView ?: return
        decor.systemUiVisibility = if (whiteMode) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
