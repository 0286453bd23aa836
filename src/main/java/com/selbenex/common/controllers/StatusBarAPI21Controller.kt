package com.selbenex.common.controllers

import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager

/**
 * From Lollipop the window draws the status bar background itself, so it can take any colour.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
open class StatusBarAPI21Controller(resources: Resources) : StatusBarAPI19Controller(resources) {

    override fun setColor(color: Int) {
        val window = window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
