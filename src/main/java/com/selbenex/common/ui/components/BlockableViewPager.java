/*
 * ViewPager whose paging can be switched off. While blocked, it neither intercepts nor consumes
 * touch events, so gestures stay with child views or go unhandled; setBlocked can toggle this at
 * any time.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BlockableViewPager extends ViewPager {

    boolean blocked = false;

    public BlockableViewPager(Context context) {
        super(context);
    }

    public BlockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture with the child views instead of starting a page
        // drag.
        if (blocked) return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blocked) return false;
        return super.onTouchEvent(event);
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
