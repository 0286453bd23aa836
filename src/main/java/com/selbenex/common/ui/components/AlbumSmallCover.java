/*
 * Small size of the three-slot album cover. Its initialize supplies the layout inflated as this
 * view's children and the per-slot pixel sizes. AlbumCover calls it from its constructor before
 * binding, so both must be ready by the time it returns.
 */
package com.selbenex.common.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class AlbumSmallCover extends AlbumCover {

    public AlbumSmallCover(Context context) {
        super(context);
    }

    public AlbumSmallCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumSmallCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AlbumSmallCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initialize() {
        LayoutInflater.from(getContext()).inflate(2131558473, this, true);

        // sizes[i] is {width, height} for cover slot i. Slot 0 reads two separate dimensions,
        // while slots 1 and 2 use a single dimension for both sides and so give square images.
        sizes = new int[3][2];
        this.sizes[0] = new int[]{
                getResources().getDimensionPixelSize(2131165273),
                getResources().getDimensionPixelSize(2131165274)
        };
        this.sizes[1] = new int[]{
                getResources().getDimensionPixelSize(2131165275),
                getResources().getDimensionPixelSize(2131165275)
        };
        this.sizes[2] = new int[]{
                getResources().getDimensionPixelSize(2131165275),
                getResources().getDimensionPixelSize(2131165275)
        };
    }
}
