package com.selbenex.closet.ui.views

import android.view.View.VISIBLE
import android.widget.ImageView

/**
 * Animation start action that makes a fully transparent next arrow visible so its fade-in shows.
 */
internal class NextShowAction(private val indicator: ImageView) : Runnable {

    override fun run() {
        if (indicator.alpha == 0f) {
            indicator.visibility = VISIBLE
        }
    }
}
