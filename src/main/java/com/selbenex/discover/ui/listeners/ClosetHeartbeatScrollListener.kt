/*
 * Watches a RecyclerView's scroll state and, until the session preferences report the closet
 * onboarding as seen, sends payload updates to the adapter's first item. It sends a delayed one
 * when scrolling stops at position 0 and an immediate one when a drag starts. A single main-looper
 * Handler holds the pending delayed update, and each idle or drag event clears it first, so a drag
 * cancels an idle update that is still waiting.
 */
package com.selbenex.discover.ui.listeners

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter
import com.selbenex.common.utils.firstVisiblePosition

import javax.inject.Inject

class ClosetHeartbeatScrollListener @Inject constructor(private val sessionPreferences: SessionPreferences) : OnScrollListenerAdapter() {
    private var currentStatus: Int = 0
    private var needsRefresh: Boolean = true
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val debouncer: Debouncer = Debouncer(800)


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Stored before the onboarding check, so the state stays current even when no update is
        // sent.
        currentStatus = newState

        if (sessionPreferences.hasSeenClosetOnboarding()) return

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                handler.removeCallbacksAndMessages(null)
                // Notify the first item with payload 16 once the list rests at the top
                if (recyclerView.firstVisiblePosition() == 0) {
                    handler.postDelayed( {
                            recyclerView.adapter?.notifyItemChanged(0, 16)
                    }, 1000)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                handler.removeCallbacksAndMessages(null)
                recyclerView.adapter?.notifyItemChanged(0, 17)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    companion object {
        private const val TAG = "ClosetHeartbeatScrollListener"
    }
}
