/*
 * A RelativeLayout that lets an outside listener see each touch event reaching its intercept step,
 * before children handle it, without changing whether the layout intercepts.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class TouchInterceptableRelativeLayout extends RelativeLayout {

    View.OnTouchListener listener;

    public TouchInterceptableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener != null) {
            // The listener's return value is ignored, so it can watch events but cannot consume or
            // redirect them.
            listener.onTouch(this, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInteceptTouchListener(View.OnTouchListener listener) {
        this.listener = listener;
    }

}
