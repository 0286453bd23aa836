package com.selbenex.common.ui.interfaces

import android.view.View

/**
 * Basic view interface to bind and release a view
 */
interface BasicView {

    /**
     * Binds the data to the view
     * @param view view to bind
     */
    fun bind(view: View)

    /**
     * Removes all references to the data
     */
    fun release()
}
