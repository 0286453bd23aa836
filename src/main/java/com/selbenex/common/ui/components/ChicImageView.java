/*
 * AppCompat image view subclass with three constructors. Its detach and measure overrides only
 * call the parent, so it behaves like AppCompatImageView and serves as the base for views such as
 * Avatar.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ChicImageView extends AppCompatImageView {

    public ChicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChicImageView(Context context) {
        super(context);
    }

    public ChicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
