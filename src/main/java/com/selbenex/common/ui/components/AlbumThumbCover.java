/*
 * Thumbnail size of the album cover; it differs from the other variants only in which layout and
 * dimension resources initialize reads. The base class calls initialize once from its constructor,
 * then binds views from the inflated layout and uses sizes when loading images in setCovers.
 */
package com.selbenex.common.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class AlbumThumbCover extends AlbumCover {

    public AlbumThumbCover(Context context) {
        super(context);
    }

    public AlbumThumbCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumThumbCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AlbumThumbCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initialize() {
        LayoutInflater.from(getContext()).inflate(2131558483, this, true);

        // The rows follow the slot order of the bound cover views: the first slot gets its own
        // width and height, and the second and third get equal width and height from one
        // dimension.
        sizes = new int[3][2];
        this.sizes[0] = new int[]{
                getResources().getDimensionPixelSize(2131165277),
                getResources().getDimensionPixelSize(2131165278)
        };
        this.sizes[1] = new int[]{
                getResources().getDimensionPixelSize(2131165279),
                getResources().getDimensionPixelSize(2131165279)
        };
        this.sizes[2] = new int[]{
                getResources().getDimensionPixelSize(2131165279),
                getResources().getDimensionPixelSize(2131165279)
        };
    }
}
