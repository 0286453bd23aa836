/*
 * Base view for an album cover made of three image slots. A subclass's initialize() inflates the
 * layout and fills sizes, ButterKnife then binds the clickable overlay and the three ImageViews,
 * and the Images helper is taken from the application object. setCovers passes URLs, per-slot
 * sizes, one rounded-corner transformation per slot and fallback drawables to
 * Images.loadAlbumCover, or shows fixed placeholders when there is nothing to load. Glide targets
 * are cleared when the view is detached from its window.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.ui.transformations.PartialRoundedBorderTransformation;
import com.selbenex.common.utils.Images;
import com.selbenex.common.utils.ViewsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class AlbumCover extends RelativeLayout {

    /**
     * Fallback drawable for each slot, in the same order as ivCovers; setDefaultPlaceholders sets
     * these same three resources directly.
     */
    static final int[] PLACEHOLDERS = {
            2131230820,
            2131230821,
            2131230822
    };

    @BindView(R.id.viewAlbumCover_vClickable) View vClickable;
    @BindViews({R.id.viewAlbumCover_ivCover1, R.id.viewAlbumCover_ivCover2, R.id.viewAlbumCover_ivCover3})
    List<ImageView> ivCovers;
    Images images;
    /**
     * Width and height pairs per image slot, filled by the subclass in initialize(); they must
     * exist before setCovers runs, because they are passed straight to the loader.
     */
    protected int[][] sizes;

    public AlbumCover(Context context) {
        this(context, null);
    }

    public AlbumCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initialize() runs before bind so the inflated children exist when ButterKnife looks them
        // up; the required-view lookups throw if a view is missing.
        initialize();
        ButterKnife.bind(this);
        // The application object must be a SelbenexApplication, or this cast throws
        // ClassCastException.
        images = ((SelbenexApplication) getContext().getApplicationContext()).get(Images.class);
    }

    @TargetApi(21)
    public AlbumCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
        ButterKnife.bind(this);
        images = ((SelbenexApplication) getContext().getApplicationContext()).get(Images.class);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewsKt.clearGlideTargets(this);
    }

    public void setCovers(List<String> imagesUrls) {
        // A null or empty list resets the slots to placeholders instead of calling the loader, so
        // images from an earlier call are replaced.
        if (imagesUrls == null || imagesUrls.isEmpty()) {
            setDefaultPlaceholders();
        } else {
            List<BitmapTransformation> transformations = new ArrayList<>();
            // One corner radius, read from a dimension resource, is shared by all three
            // transformations.
            int radius = getResources().getDimensionPixelSize(2131165390);
            // one rounded-corner transformation per cover image
            transformations.add(new PartialRoundedBorderTransformation(radius, 4));
            transformations.add(new PartialRoundedBorderTransformation(radius, 9));
            transformations.add(new PartialRoundedBorderTransformation(radius, 3));
            // Index i of ivCovers, sizes, transformations and PLACEHOLDERS all describe the same
            // slot, so the four lists must keep this order. How many URLs are actually used is
            // decided by Images.loadAlbumCover.
            images.loadAlbumCover(ivCovers, sizes, imagesUrls, transformations, PLACEHOLDERS);
        }
    }

    public void setDefaultPlaceholders() {
        // Only slot 0 is checked, but the next lines also read indexes 1 and 2, so ivCovers must
        // hold all three views in binding order.
        if (ivCovers.get(0) != null) {
            ivCovers.get(0).setImageResource(2131230820);
            ivCovers.get(1).setImageResource(2131230821);
            ivCovers.get(2).setImageResource(2131230822);
        }
    }

    protected abstract void initialize();
}
