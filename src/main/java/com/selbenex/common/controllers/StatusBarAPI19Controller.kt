package com.selbenex.common.controllers

import android.content.res.Resources
import android.view.Window
import android.view.WindowManager
import com.selbenex.common.interfaces.StatusBarController

/**
 * KitKat can draw content under a translucent status bar but cannot colour it. Calls between
 * release and the next bind do nothing.
 */
open class StatusBarAPI19Controller(protected val resources: Resources) : StatusBarController {

    protected var window: Window? = null

    override fun bind(window: Window) {
        this.window = window
    }

    override fun release() {
        window = null
    }

    override fun setTranslucentMode(translucentMode: Boolean) {
        val window = window ?: return
        if (translucentMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun setColor(color: Int) {}

    override fun setColorResource(colorId: Int) {
        setColor(resources.getColor(colorId))
    }

    override fun setWhiteStatusBarMode(whiteMode: Boolean) {}
}
