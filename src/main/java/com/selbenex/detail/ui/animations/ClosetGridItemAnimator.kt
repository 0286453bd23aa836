/*
 * Extends ChicItemAnimator so that heartbeat-capable view holders start or stop their heartbeat,
 * with no delay, when given the scroll listener's payloads, while other holders fall back to the
 * base animation.
 */
package com.selbenex.detail.ui.animations

import android.animation.AnimatorListenerAdapter

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.animations.ChicItemAnimator
import com.selbenex.common.ui.interfaces.HeartbeatAnimable
import com.selbenex.common.ui.listeners.HeartBeatScrollListener

class ClosetGridItemAnimator : ChicItemAnimator() {

    override fun animate(viewHolder: RecyclerView.ViewHolder, listener: AnimatorListenerAdapter, payload: Int): Boolean {
        return if (viewHolder is HeartbeatAnimable) {
            when (payload) {
                HeartBeatScrollListener.ENABLE_HEARTBEAT -> viewHolder.animateHeartbeat(listener, 0L)
                HeartBeatScrollListener.DISABLE_HEARTBEAT -> viewHolder.stopHeartbeat(listener, 0L)
            }
            // Returns true for any HeartbeatAnimable holder, even when the payload matches neither
            // constant and nothing runs.
            true
        } else super.animate(viewHolder, listener, payload)
    }
}
