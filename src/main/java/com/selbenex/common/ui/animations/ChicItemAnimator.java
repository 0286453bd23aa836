/*
 * Item animator that lets subclasses run custom animations when a holder is rebound to itself with
 * a payload. It records the first change payload at pre-layout time. Later it passes that payload
 * to an overridable animate hook, which subclasses switch on. A change between two different
 * holders keeps the default animation. The listener it builds reports start and finish of a
 * change, so a subclass animation can signal when it is done.
 */
package com.selbenex.common.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * This implementation of {@link DefaultItemAnimator} provides simple animations to be used as default animations for ChicSimo
 */
public class ChicItemAnimator extends DefaultItemAnimator {

    @Override
    public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder,
                                                     int changeFlags, List<Object> payloads) {

        // This cast works because obtainHolderInfo below supplies the info objects the superclass
        // fills.
        ChicHolderInfo holderInfo = (ChicHolderInfo) super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            // Only the first payload is kept, and it must be an Integer or the cast fails; with no
            // payloads the field keeps its default 0.
            holderInfo.payload = (Integer) payloads.get(0);
        }
        return getItemHolderInfo(viewHolder, holderInfo);
    }

    @Override
    public ItemHolderInfo recordPostLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder) {

        ChicHolderInfo holderInfo = (ChicHolderInfo) super.recordPostLayoutInformation(state, viewHolder);
        return getItemHolderInfo(viewHolder, holderInfo);
    }

    @Override
    public ItemHolderInfo obtainHolderInfo() {
        return new ChicHolderInfo();
    }

    /**
     * Subclasses hand this listener to holder animations so that the change's start and end reach
     * the RecyclerView once the animator runs.
     */
    AnimatorListenerAdapter createListener(final RecyclerView.ViewHolder viewHolder) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                dispatchChangeFinished(viewHolder, true);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                dispatchChangeStarting(viewHolder, true);
            }
        };
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // Separate old and new holders get the default animation; only an in-place rebind reaches
        // the payload dispatch.
        if (oldHolder != newHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        } else {
            final int payload = ((ChicHolderInfo) preInfo).payload;
            return animate(newHolder, createListener(newHolder), payload);
        }
    }

    protected boolean animate(RecyclerView.ViewHolder holder, AnimatorListenerAdapter listener, int payload) {
        // The base hook runs no animation; it finishes the holder right away and reports that an
        // animation was scheduled.
        dispatchAddFinished(holder);
        return true;
    }

    private ItemHolderInfo getItemHolderInfo(RecyclerView.ViewHolder viewHolder, ChicHolderInfo holderInfo) {
        return holderInfo;
    }

    protected class ChicHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
        int payload;
    }
}
