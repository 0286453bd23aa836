/*
 * Turns RecyclerView scroll callbacks into changes of the snapped item. The callback that Behavior
 * selects calls notifyIfChanged, which asks the SnapHelper for the view it would snap to and reads
 * that view's adapter position. It reports the position only when it differs from the last one
 * reported.
 */
package com.selbenex.common.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the listener when the item the snap helper centres changes, on every scroll or only once
 * the list stops, as behavior says.
 */
class SnapOnScrollListener(private val snapHelper: SnapHelper,
                           private val behavior: Behavior,
                           private val onSnapPositionChangeListener: OnSnapPositionChangeListener) :
        RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }

    /**
     * Starts at NO_POSITION, so the first snapped item found is always reported, position 0
     * included.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling states are skipped, so a fling reports once, where it stops.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener.onSnapPositionChange(position)
        }
    }
}
