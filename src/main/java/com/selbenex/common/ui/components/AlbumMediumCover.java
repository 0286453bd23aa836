/*
 * Medium variant of the album cover: initialize inflates its own layout into this view and records
 * the pixel sizes for the three image slots, which AlbumCover later hands to the image loader.
 * Because the base constructor binds views right after this call, the layout must contain the
 * overlay and all three cover image views.
 */
package com.selbenex.common.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class AlbumMediumCover extends AlbumCover {

    public AlbumMediumCover(Context context) {
        super(context);
    }

    public AlbumMediumCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumMediumCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AlbumMediumCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initialize() {
        LayoutInflater.from(getContext()).inflate(2131558460, this, true);
        // There are always three rows of two values: a width and height pair for slot 0, and one
        // square dimension shared by slots 1 and 2. The rows are indexed like ivCovers in the base
        // class.
        sizes = new int[3][2];
        this.sizes[0] = new int[]{
                getResources().getDimensionPixelSize(2131165269),
                getResources().getDimensionPixelSize(2131165270)
        };
        this.sizes[1] = new int[]{
                getResources().getDimensionPixelSize(2131165271),
                getResources().getDimensionPixelSize(2131165271)
        };
        this.sizes[2] = new int[]{
                getResources().getDimensionPixelSize(2131165271),
                getResources().getDimensionPixelSize(2131165271)
        };
    }
}
