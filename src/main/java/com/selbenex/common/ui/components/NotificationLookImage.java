/*
 * A clickable look image whose measuring takes both sizes straight from the parent's specs,
 * ignoring the spec mode and skipping the superclass measuring.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NotificationLookImage extends ClickableLookImage {

    public NotificationLookImage(Context context) {
        super(context);
    }

    public NotificationLookImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationLookImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With width EXACTLY 120 and height AT_MOST 300 the view measures 120 by 300; the size
        // part is used even when the mode is UNSPECIFIED.
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }
}
