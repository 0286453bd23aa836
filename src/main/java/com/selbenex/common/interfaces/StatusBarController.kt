/*
 * Binds to a Window and releases it, and sets translucency, a white mode and the status bar color
 * as a raw Int or a resource id.
 */
package com.selbenex.common.interfaces

import android.view.Window

interface StatusBarController {
    fun bind(window: Window)
    fun release()
    fun setTranslucentMode(translucentMode: Boolean)
    fun setColor(color: Int)
    fun setColorResource(colorId: Int)
    fun setWhiteStatusBarMode(whiteMode: Boolean)
}
