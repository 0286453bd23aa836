/*
 * Drives a heartbeat effect on a RecyclerView from its scroll state, and only while the session's
 * popular filter is on. When scrolling settles to idle, it schedules an enable notification one
 * second later on the main thread. When the user starts dragging, it clears the snackbar, cancels
 * any pending enable and sends a disable notification at once. All delayed work goes through one
 * main-looper Handler, so each idle or drag event drops whatever that handler still had queued.
 */
package com.selbenex.home.ui.listeners

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter
import com.selbenex.common.utils.notifyChange

import javax.inject.Inject

class HomeHeartBeatScrollListener @Inject constructor(internal val resources: Resources,
                                                      private val sessionPreferences: SessionPreferences,
                                                      private val snackbarBuilder: SnackbarBuilder) : OnScrollListenerAdapter() {

    companion object {
        private val TAG = "HomeHeartBeatScrollListener"
    }

    private var currentStatus: Int = RecyclerView.SCROLL_STATE_IDLE
    private var needsRefresh: Boolean = true
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val debouncer: Debouncer = Debouncer(800)


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Recorded before the filter check, so it follows every state change even while the filter
        // is off.
        currentStatus = newState;
        if (!sessionPreferences.isPopularFilterEnabled) return

        when (newState){
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Clearing first means several idle events within a second restart the delay
                // rather than queueing several enable notifications.
                handler.removeCallbacksAndMessages(null)
                if(sessionPreferences.isPopularFilterEnabled) {
                    handler.postDelayed({ recyclerView.notifyChange(resources, HeartBeatScrollListener.ENABLE_HEARTBEAT) }, 1000)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                hideEducationSnackbar(recyclerView)
            }
            else -> { }
        }
    }

    /**
     * Cancelling the handler here keeps an enable scheduled by an earlier idle from firing after
     * this disable.
     */
    protected fun hideEducationSnackbar(recyclerView: RecyclerView) {
        snackbarBuilder.clear()
        handler.removeCallbacksAndMessages(null)
        recyclerView.notifyChange(resources, HeartBeatScrollListener.DISABLE_HEARTBEAT)
    }
}
