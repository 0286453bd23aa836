/*
 * Handles four selection payloads on holders that can render selection, each mapped to one
 * renderer call that gets the change listener. Selection payloads are checked before heartbeat
 * ones, so a holder implementing both takes the selection path. Anything else falls back to the
 * heartbeat animator.
 */
package com.selbenex.common.ui.animations;

import android.animation.AnimatorListenerAdapter;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.ui.interfaces.SelectableRenderer;

public class SelectableItemAnimator extends LookGridItemAnimator {
    /**
     * Public curve that is not used in this class.
     */
    public static final Interpolator EASE_OUT_EXPO = PathInterpolatorCompat.create(0.19f, 1, 0.22f, 1);

    @Override
    protected boolean animate(RecyclerView.ViewHolder holder, AnimatorListenerAdapter listener, int payload) {
        if (holder instanceof SelectableRenderer) {
            // Payload 3 starts and 4 ends selection mode; 1 and 2 select and unselect one item.
            if (payload == 3) {
                ((SelectableRenderer) holder).startSelection(listener);
                return true;
            } else if (payload == 4) {
                ((SelectableRenderer) holder).endSelection(listener);
                return true;
            } else if (payload == 1) {
                ((SelectableRenderer) holder).select(listener);
                return true;
            } else if (payload == 2) {
                ((SelectableRenderer) holder).unselect(listener);
                return true;
            }
        }
        // Holders that are not selectable, or payloads outside 1 to 4, go on to the heartbeat
        // check.
        return super.animate(holder, listener, payload);
    }

}
