/*
 * Styles the status bar while an action mode is shown. Creating the mode turns the white status
 * bar mode off and tints the bar light gray. Destroying the mode turns the white mode back on.
 */
package com.selbenex.common.ui.listeners

import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.selbenex.R
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.utils.Build

open class CallbackAdapter(private val statusBarController: StatusBarController,
                           private val build: Build) : ActionMode.Callback {

    /**
     * Returning true lets the action mode be created.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        statusBarController.setWhiteStatusBarMode(false)
        statusBarController.setColorResource(R.color.light_gray)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = true

    override fun onDestroyActionMode(mode: ActionMode) {
        statusBarController.setWhiteStatusBarMode(true)
        // The color is set back to white only when build.marshmallow() is true; otherwise only the
        // mode flag changes.
        if (build.marshmallow()) {
            statusBarController.setColor(Color.WHITE)
        }
    }

}
