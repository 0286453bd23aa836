/*
 * Image view that sizes its height from its width by a settable ratio, and stretches the inherited
 * ivImage and vClickable to fill that box.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class FixedRatioClickableImageView extends ClickableImageView {
    float ratio = 1.4666F;

    public FixedRatioClickableImageView(Context context) {
        this(context, null);
        ratio = 1.4666F;
    }

    public FixedRatioClickableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ratio = 1.4666F;
    }

    public FixedRatioClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the width times ratio, rounded up: a 300 px width gives ceil(300 × 1.4666) =
        // 440 px. That width and height are then applied to this view and to both children.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int goalHeight = (int) Math.ceil(size * ratio);
        super.onMeasure(size, goalHeight);
        setMeasuredDimension(size, goalHeight);
        ivImage.measure(size, goalHeight);
        vClickable.measure(size, goalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both children cover the full box from the view's own origin, using its width and height
        // rather than parent coordinates.
        ivImage.layout(0, 0, right - left, bottom - top);
        vClickable.layout(0, 0, right - left, bottom - top);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setScaleType(ImageView.ScaleType type) {
        ivImage.setScaleType(type);
    }
}
