/*
 * Large variant of the three-image album cover: it gives AlbumCover its own layout and the pixel
 * sizes to request for each image slot. The base constructor calls initialize() and then binds
 * views, so the layout inflated here must already contain the clickable overlay and all three
 * cover ImageViews.
 */
package com.selbenex.common.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class AlbumBigCover extends AlbumCover {

    public AlbumBigCover(Context context) {
        super(context);
    }

    public AlbumBigCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumBigCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AlbumBigCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initialize() {
        LayoutInflater.from(getContext()).inflate(2131558444, this, true);
        // Row i holds the width and height for cover slot i, matching the slot order the base
        // class uses for the image loader; slot 0 reads two separate dimensions, while slots 1 and
        // 2 share one dimension for both sides and so come out square.
        sizes = new int[3][2];
        this.sizes[0] = new int[]{
                getResources().getDimensionPixelSize(2131165265),
                getResources().getDimensionPixelSize(2131165266)
        };
        this.sizes[1] = new int[]{
                getResources().getDimensionPixelSize(2131165267),
                getResources().getDimensionPixelSize(2131165267)
        };
        this.sizes[2] = new int[]{
                getResources().getDimensionPixelSize(2131165267),
                getResources().getDimensionPixelSize(2131165267)
        };
    }
}
