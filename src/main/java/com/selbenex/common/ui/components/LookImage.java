/*
 * An image view with a fixed ratio that takes the shared Images helper from the application at
 * construction. Each load method forwards its request to that helper, passing this view as the one
 * to fill. Every constructor ends in the three-argument one, so the ratio and the lookup each run
 * once.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.utils.Images;

public class LookImage extends FixedRatioImageView {

    Images images;

    public LookImage(Context context) {
        this(context, null);
    }

    public LookImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LookImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRatio(1.4666f);
        initialize();
    }

    private void initialize() {
        // Throws ClassCastException unless the application context is a SelbenexApplication.
        images = ((SelbenexApplication) getContext().getApplicationContext()).get(Images.class);
    }

    public void loadGrid(String url) {
        images.loadLookGrid(this, url);
    }

    public void loadSaveCover(String url) {
        images.loadSaveCover(this, url);
    }

    public void loadNotification(String url) {
        images.loadLookJustRound(this, url);
    }

    public void loadPublishCover(Uri url) {
        images.loadPublishCover(this, url);
    }
}
