package com.selbenex.common.controllers

import android.view.Window
import com.selbenex.common.interfaces.StatusBarController

/**
 * Before KitKat the status bar can be neither coloured nor made translucent, so only the window
 * is kept between bind and release.
 */
class StatusBarAPI15Controller : StatusBarController {

    private var window: Window? = null

    override fun bind(window: Window) {
        this.window = window
    }

    override fun release() {
        window = null
    }

    override fun setTranslucentMode(translucentMode: Boolean) {}

    override fun setColor(color: Int) {}

    override fun setColorResource(colorId: Int) {}

    override fun setWhiteStatusBarMode(whiteMode: Boolean) {}
}
