/*
 * Adds a heartbeat animation for holders that support it, started and stopped by change payloads.
 * Holders with a running heartbeat are tracked in a shared list. One stop payload halts every
 * tracked holder, not only the one being changed. Any other payload or holder type falls back to
 * ChicItemAnimator.
 */
package com.selbenex.common.ui.animations;

import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.ui.interfaces.HeartbeatAnimable;
import com.selbenex.common.ui.listeners.HeartBeatScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This {@link ChicItemAnimator} provides a heartbeat animation for {@link HeartbeatAnimable} holders
 */
public class LookGridItemAnimator extends ChicItemAnimator {

    /**
     * Holders with a running heartbeat; filled on enable and emptied whenever any disable payload
     * arrives.
     */
    final List<HeartbeatAnimable> animables = new ArrayList<>();

    @Override
    protected boolean animate(RecyclerView.ViewHolder holder, AnimatorListenerAdapter listener, int payload) {
        if (holder instanceof HeartbeatAnimable) {
            long time = System.currentTimeMillis();
            if (payload == HeartBeatScrollListener.ENABLE_HEARTBEAT.intValue()) {
                animables.add((HeartbeatAnimable) holder);
                ((HeartbeatAnimable) holder).animateHeartbeat(listener, time);
                return true;
            } else if (payload == HeartBeatScrollListener.DISABLE_HEARTBEAT.intValue()) {
                // Checked before the loop because the clear below empties the list.
                boolean stopped = animables.contains(holder);
                for (int i = 0; i < animables.size(); i++) {
                    HeartbeatAnimable animated = animables.get(i);
                    // Each tracked holder gets its own change listener; the cast assumes every
                    // HeartbeatAnimable here is also a ViewHolder.
                    animated.stopHeartbeat(createListener((RecyclerView.ViewHolder) animables.get(i)), time);
                }
                animables.clear();
                if (!stopped) {
                    // This holder had no running heartbeat, so finish its change directly.
                    listener.onAnimationEnd(null);
                }
                return true;
            }
        }
        return super.animate(holder, listener, payload);
    }
}
