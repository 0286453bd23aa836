/*
 * Animation end action that removes the next arrow from layout once it has faded fully out.
 */
package com.selbenex.closet.ui.views

import android.view.View.GONE
import android.widget.ImageView

internal class NextHideAction(private val indicator: ImageView) : Runnable {

    override fun run() {
        if (indicator.alpha == 0f) {
            indicator.visibility = GONE
        }
    }
}
