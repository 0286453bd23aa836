/*
 * Square decorative image whose side comes from its size level, and which starts the Animator held
 * in its tag once attached to a window.
 */
package com.selbenex.discover.ui.components;

import com.selbenex.R;
import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.selbenex.common.ui.components.ChicImageView;

public class Particle extends ChicImageView {

    public enum Size {SMALL, MEDIUM, BIG}

    /**
     * Must be set through setSize before the first measure; SMALL is used otherwise.
     */
    Size size = Size.SMALL;

    public Particle(Context context) {
        this(context, null);
    }

    public Particle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Particle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        // The incoming measure specs are ignored: SMALL maps to particle_tiny, MEDIUM to
        // particle_small and BIG to particle_medium.
        switch (size) {
            case SMALL:
                width = getResources().getDimensionPixelSize(R.dimen.particle_tiny);
                break;
            case MEDIUM:
                width = getResources().getDimensionPixelSize(R.dimen.particle_small);
                break;
            case BIG:
                width = getResources().getDimensionPixelSize(R.dimen.particle_medium);
                break;
        }
        setMeasuredDimension(width, width);
        // Pivot at the centre so scale and rotation animate around the middle of the square.
        setPivotX(width / 2);
        setPivotY(width / 2);
    }

    public void setSize(Size size) {
        this.size = size;
    }

    @Override
    protected void onAttachedToWindow() {
        // The tag must already hold an Animator when the view is attached; with a null tag the
        // start call throws.
        super.onAttachedToWindow();
        ((Animator) getTag()).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the tag releases the animator, so the view needs a new animator tag before it
        // is attached again.
        setTag(null);
    }
}
