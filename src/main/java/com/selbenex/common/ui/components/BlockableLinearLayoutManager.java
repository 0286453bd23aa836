/*
 * Layout manager with one switch, scrollEnabled, that RecyclerView sees through
 * canScrollHorizontally and canScrollVertically.
 */
package com.selbenex.common.ui.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off, e.g. while a list shows only
 * placeholders.
 */
public class BlockableLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public BlockableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold. A vertical list reports no horizontal scrolling even when
        // enabled, since the superclass checks the orientation. scrollToPosition does not go
        // through these checks.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
