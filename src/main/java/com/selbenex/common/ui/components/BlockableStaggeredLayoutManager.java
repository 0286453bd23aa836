/*
 * StaggeredGridLayoutManager whose two canScroll answers are gated by one flag. The flag is true
 * at construction, so the manager starts out like the plain one.
 */
package com.selbenex.common.ui.components;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager whose scrolling can be switched off.
 */
public class BlockableStaggeredLayoutManager extends StaggeredGridLayoutManager {

    private boolean scrollEnabled = true;

    public BlockableStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // The && short-circuits: while disabled, the superclass is not asked, and while enabled,
        // its orientation check still decides.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
