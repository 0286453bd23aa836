/*
 * Image view whose measured height is its measured width times ratio, rounded up; the height spec
 * is ignored.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.selbenex.R;

public class FixedRatioImageView extends ChicImageView {

    float ratio;

    public FixedRatioImageView(Context context) {
        super(context);
        initialize(null);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    /**
     * With attributes, ratio becomes 1.4666 whatever attribute index 1 of R.styleable.selbenex
     * reads. Without attributes it stays 0 until setRatio is called, which gives a measured height
     * of 0.
     */
    private void initialize(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.selbenex);
            String layoutType = a.getString(1);
            if ("lookdetail".equals(layoutType)) {
                this.ratio = 1.4666F;
            } else {
                this.ratio = 1.4666F;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 250 px width gives ceil(250 × 1.4666) = ceil(366.65) = 367 px.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int goalHeight = (int) Math.ceil(size * this.ratio);
        setMeasuredDimension(size, goalHeight);
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
