/*
 * A CompoundImage held at a fixed aspect ratio, 1.4666 times as tall as the width the parent
 * offers, with both layers stretched over its full bounds. Both load methods set the same
 * background on the clickable layer and pass the URL to a LookImage, one for grid display and one
 * for notifications.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClickableLookImage extends CompoundImage {

    public ClickableLookImage(Context context) {
        super(context);
    }

    public ClickableLookImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableLookImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClickableLookImage(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the parent's height spec. For example, a width of 300 gives 300 ×
        // 1.4666 = 439.98, which rounds up to 440.
        final int desiredHeight = (int) Math.ceil((float) desiredWidth * 1.4666f);

        super.onMeasure(desiredWidth, desiredHeight);
        setMeasuredDimension(desiredWidth, desiredHeight);
        ivImage.measure(desiredWidth, desiredHeight);
        vClickable.measure(desiredWidth, desiredHeight);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both children fill the view from its own origin, with no padding or gravity applied.
        ivImage.layout(0, 0, right - left, bottom - top);
        vClickable.layout(0, 0, right - left, bottom - top);
    }

    public void loadLookCover(String cover) {
        // The inflated image view must be a LookImage, or the cast throws.
        setBackgroundResource(2131231351);
        ((LookImage) ivImage).loadGrid(cover);
    }

    public void loadNotificationCover(String url) {
        setBackgroundResource(2131231351);
        ((LookImage) ivImage).loadNotification(url);
    }

    @Override protected int layout() {
        return 2131558448;
    }
}
