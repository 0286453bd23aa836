/*
 * Debounced click handler for the next arrow that advances the screen's pager one page and
 * refreshes the arrows.
 */
package com.selbenex.closet.ui.views

import android.view.View

import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.next

class NextClickListener(private val threshold: Long, delay: Long,
                        private val screen: GarmentCreatorScreenView)
    : DebouncingOnClickListener(delay) {

    override fun doClick(v: View) {
        // Clearing stops a later bind from reloading the manual picture.
        screen.manualPicture = ""
        screen.picture?.next()
        screen.refreshIndicatorVisibility()
    }

}
