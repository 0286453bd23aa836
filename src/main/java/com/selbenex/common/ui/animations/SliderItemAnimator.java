/*
 * Animator for selectable holders that only reacts to select and unselect payloads. It extends
 * ChicItemAnimator directly, so there is no heartbeat handling.
 */
package com.selbenex.common.ui.animations;

import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.ui.interfaces.SelectableRenderer;

public class SliderItemAnimator extends ChicItemAnimator {

    @Override
    protected boolean animate(RecyclerView.ViewHolder holder, AnimatorListenerAdapter listener, int payload) {
        if (holder instanceof SelectableRenderer) {
            if (payload == 1) {
                ((SelectableRenderer) holder).select(listener);
                return true;
            } else if (payload == 2) {
                ((SelectableRenderer) holder).unselect(listener);
                return true;
            }
        }
        // Any other payload finishes the holder at once through the base hook.
        return super.animate(holder, listener, payload);
    }
}
