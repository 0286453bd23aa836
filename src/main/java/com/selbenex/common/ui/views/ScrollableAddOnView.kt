/*
 * Answers Scrollable through an optional RecyclerView, where a null list makes both operations
 * fall back quietly.
 */
package com.selbenex.common.ui.views

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.utils.firstVisiblePosition

internal class ScrollableAddOnView : Scrollable {

    private var data: RecyclerView? = null

    /**
     * Does nothing while data is null.
     */
    override fun scrollToTop() {
        data?.smoothScrollToPosition(0)
    }

    override fun isScrollOnTop(): Boolean {
        // False when there is no list. Otherwise true only if position 0 is the first visible
        // item.
        return data != null && data!!.firstVisiblePosition() == 0
    }
}
