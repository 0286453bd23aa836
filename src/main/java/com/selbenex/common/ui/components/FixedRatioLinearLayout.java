/*
 * LinearLayout that fixes its height to its width times ratio and measures its children against
 * that width.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selbenex.R;

public class FixedRatioLinearLayout extends LinearLayout {

    float ratio;

    public FixedRatioLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ratio is 1.4666 when attribute index 1 of R.styleable.selbenex reads "lookdetail", and 1.0
     * otherwise; with null attrs it stays 0.
     */
    public FixedRatioLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.selbenex);
            String layoutType = a.getString(1);
            if ("lookdetail".equals(layoutType)) {
                this.ratio = 1.4666F;
            } else {
                this.ratio = 1.0F;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 200 gives a height of 200 at ratio 1.0, or ceil(293.32) = 294 at
        // 1.4666.
        int height = (int) Math.ceil((float) width * this.ratio);
        this.setMeasuredDimension(width, height);

        // Each child is measured at exactly the layout's width with an unspecified height, so
        // children choose their own heights regardless of the fixed height. LinearLayout's
        // onLayout then places them.
        for (int i = 0; i < this.getChildCount(); i++) {
            View v = this.getChildAt(i);
            v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
